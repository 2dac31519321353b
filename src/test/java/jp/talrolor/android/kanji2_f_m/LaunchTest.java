/*
 * Launches the app on a 480x800 screen and checks the activity setup and the first title frame.
 * AD2 must be a SurfaceView, the window full-screen and portrait, and every listed image drawn at
 * its place.
 */
package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.SurfaceView;
import android.view.WindowManager;
import org.junit.Test;
import phone.Phone;

public class LaunchTest extends PhoneCase {
    @Test
    public void opensOnTheTitleScreen() {
        phone = new Phone(480, 800);
        kanji2_f_m app = phone.activity();
        assertTrue(app.findViewById(R.id.AD2) instanceof SurfaceView);
        // FLAG_FULLSCREEN is one bit of the window flags, so it is masked rather than compared
        // with the whole value.
        assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
        Phone.Frame f = see("image title at (40,70)");
        // The a_ images mark the chosen option of each row: a 10 s timer, the reading quiz and 10
        // questions, with sound shown off.
        for (String line : new String[] {"image backimg2 at (0,0)", "image start at (40,160)", "image reset at (40,230)",
                "image check at (40,300)", "image timer at (0,360)", "image a_timer10 at (120,360)",
                "image off at (420,360)", "image a_yomi_quiz at (0,420)", "image kanji_quiz at (240,420)",
                "image numberofquestions at (0,480)", "image a_nq10 at (0,520)", "image nq50 at (360,520)",
                "image sound at (0,580)", "image sound_off at (120,580)"}) {
            // The whole frame goes into the message, so a failure shows what was drawn instead.
            assertTrue(line + " in\n" + f, f.has(line));
        }
    }
}
