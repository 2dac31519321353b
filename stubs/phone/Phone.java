/*
 * Stand-in for the phone under Robolectric: its display and touch screen, and the system's
 * media player data for the two raw sounds. It is not part of the app and replaces none of it.
 *
 * It registers seikai and dame with Robolectric's media player, launches the real launcher
 * activity kanji2_f_m, and gives the SurfaceView AD2 a display of the chosen size: the callbacks
 * registered on AD2's holder get surfaceCreated, then surfaceChanged, as the system would; never
 * surfaceDestroyed, which calls System.exit. Each lockCanvas() is a new Canvas on a Bitmap of
 * that size, and unlockCanvasAndPost keeps it as the frame shown, with every text and image
 * drawn on it. A tap is ACTION_DOWN then ACTION_UP through dispatchTouchEvent. The phone's
 * density, 160 x min(width/480, height/800) dpi, scales the art drawn for 480x800 to the screen.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import jp.talrolor.android.kanji2_f_m.R;
import jp.talrolor.android.kanji2_f_m.kanji2_f_m;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class Phone {
    private static final String[] SOUNDS = {"seikai", "dame"};
    private static final int[] SOUND_IDS = {R.raw.seikai, R.raw.dame};
    private static final int SOUND_MS = 400;

    private final ActivityController<kanji2_f_m> controller;
    private final Display display;
    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<String> sounds = Collections.synchronizedList(new ArrayList<>());

    public Phone(int width, int height) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int id : SOUND_IDS) {
            ShadowMediaPlayer.addMediaInfo(source(id), new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        }
        RuntimeEnvironment.setQualifiers("+" + Math.round(160 * Math.min(width / 480f, height / 800f)) + "dpi");
        controller = Robolectric.buildActivity(kanji2_f_m.class).setup();
        SurfaceView sv = controller.get().findViewById(R.id.AD2);
        display = new Display(width, height);
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(sv).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(display);
            callback.surfaceChanged(display, PixelFormat.RGBA_8888, width, height);
        }
    }

    private static DataSource source(int id) {
        return DataSource.toDataSource("android.resource://jp.talrolor.android.kanji2_f_m/" + id);
    }

    public kanji2_f_m activity() {
        return controller.get();
    }

    /** A finger down and up at x,y; sounds that this starts are logged and played to the end. */
    public void tap(int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        activity().dispatchTouchEvent(down);
        activity().dispatchTouchEvent(up);
        boolean playing = false;
        for (MediaPlayer player : players) {
            ShadowMediaPlayer shadow = shadowOf(player);
            if (shadow.getState() == ShadowMediaPlayer.State.STARTED) {
                for (int i = 0; i < SOUNDS.length; i++) {
                    if (source(SOUND_IDS[i]).equals(shadow.getDataSource())) {
                        sounds.add(SOUNDS[i]);
                    }
                }
                playing = true;
            }
        }
        if (playing) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MS + 100));
    }

    /** The user leaves the app and comes back. */
    public void pause() {
        controller.pause().resume();
    }

    /** Names of the sounds started so far, in order. */
    public List<String> sounds() {
        return new ArrayList<>(sounds);
    }

    public Frame frame() {
        return display.last;
    }

    /** Waits for a frame posted after this call. */
    public Frame nextFrame() {
        long seen = display.posted;
        return waitFor(f -> display.posted > seen + 1, 10000);
    }

    /** Polls the frames the app posts until one passes the test. */
    public Frame waitFor(Predicate<Frame> test, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            Frame f = display.last;
            if (f != null && test.test(f)) return f;
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown in time; last frame:\n" + f);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Switches the display off: the app's frame loop waits in lockCanvas from then on. */
    public void close() {
        display.off();
    }

    /** One posted frame: what was drawn, in order, and the pixels. */
    public static class Frame {
        public final List<String> lines = new ArrayList<>();
        public final Bitmap bitmap;

        Frame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public boolean has(String line) {
            return lines.contains(line);
        }

        /** The text drawn at x,y (rounded), or null. */
        public String textAt(int x, int y) {
            String end = " at (" + x + "," + y + ")";
            for (String l : lines) {
                if (l.startsWith("text ") && l.endsWith(end)) return l.substring(5, l.length() - end.length());
            }
            return null;
        }

        @Override
        public String toString() {
            return String.join("\n", lines);
        }
    }

    private static class Recorder extends Canvas {
        final Frame frame;

        Recorder(Frame frame) {
            super(frame.bitmap);
            this.frame = frame;
        }

        private void add(String what, float x, float y) {
            frame.lines.add(what + " at (" + Math.round(x) + "," + Math.round(y) + ")");
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            super.drawBitmap(bitmap, left, top, paint);
            Object shadow = Shadow.extract(bitmap);
            String d = shadow instanceof ShadowLegacyBitmap ? ((ShadowLegacyBitmap) shadow).getDescription() : null;
            String name = d != null && d.contains("drawable/") ? d.substring(d.lastIndexOf('/') + 1).trim()
                    : bitmap.getWidth() + "x" + bitmap.getHeight();
            add("image " + name, left, top);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            add("text " + text, x, y);
        }
    }

    private static class Display implements SurfaceHolder {
        private final int width, height;
        volatile Frame last;
        volatile long posted;
        private boolean off;

        Display(int width, int height) {
            this.width = width;
            this.height = height;
        }

        synchronized void off() {
            off = true;
        }

        @Override
        public Canvas lockCanvas() {
            synchronized (this) {
                while (off) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // stays off
                    }
                }
            }
            return new Recorder(new Frame(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            last = ((Recorder) canvas).frame;
            posted++;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, width, height);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public Surface getSurface() {
            return null;
        }

        @Override public void addCallback(Callback callback) {}
        @Override public void removeCallback(Callback callback) {}
        @Override public void setType(int type) {}
        @Override public void setFixedSize(int width, int height) {}
        @Override public void setSizeFromLayout() {}
        @Override public void setFormat(int format) {}
        @Override public void setKeepScreenOn(boolean screenOn) {}
    }
}
