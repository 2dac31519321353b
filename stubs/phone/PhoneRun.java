/*
 * The start on the phone stand-in (see Phone): runs kanji2_f_m with a tap script and prints,
 * after each step, what the last frame shows, the intents started and the sounds started, and
 * saves the frame as target/phone/NN.png. Not part of the tests (run it with -Dtest=PhoneRun).
 * Script lines: "tap X Y", "wait MS", "pause". Properties: script (file), size (WxH, 480x800).
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneRun {
    @Test
    public void run() throws Exception {
        List<String> script = Files.readAllLines(Paths.get(System.getProperty("script", "phone.txt")));
        String[] size = System.getProperty("size", "480x800").split("x");
        Phone phone = new Phone(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        File dir = new File("target/phone");
        dir.mkdirs();
        int soundsShown = 0;
        show(phone, "start " + size[0] + "x" + size[1], new File(dir, "00.png"));
        int n = 0;
        for (String line : script) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            if (w[0].equals("tap")) {
                phone.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
            } else if (w[0].equals("wait")) {
                Thread.sleep(Long.parseLong(w[1]));
            } else if (w[0].equals("pause")) {
                phone.pause();
            } else {
                throw new IllegalArgumentException("unknown step: " + line);
            }
            n++;
            show(phone, line.trim(), new File(dir, String.format("%02d.png", n)));
            for (Intent i; (i = shadowOf(phone.activity()).getNextStartedActivity()) != null; ) {
                System.out.println("  intent " + i.getAction() + " " + i.getData());
            }
            List<String> sounds = phone.sounds();
            for (String s : sounds.subList(soundsShown, sounds.size())) System.out.println("  sound " + s);
            soundsShown = sounds.size();
        }
        phone.close();
    }

    private static void show(Phone phone, String step, File png) throws Exception {
        Phone.Frame f = phone.nextFrame();
        System.out.println("== " + step);
        for (String l : f.lines) System.out.println("  " + l);
        try (FileOutputStream out = new FileOutputStream(png)) {
            f.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
