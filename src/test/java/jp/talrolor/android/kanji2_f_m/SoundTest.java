/*
 * Checks that answer taps start seikai for a right answer and dame for a wrong one, but only once
 * sound is turned on. It runs on 480x800 and on a 640x960 screen that uses ROW4's answer
 * positions.
 */
package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import phone.Phone;

public class SoundTest extends PhoneCase {
    @Test
    public void rightAndWrongTapsSoundOnlyWithSoundOn() {
        phone = new Phone(480, 800);
        // The toggle at (170,605) turns sound on; Phone.tap logs each sound it starts and waits it
        // out.
        tapAndSee(170, 605, "image sound_on at (120,580)");
        startQuiz();
        answer(ROW0, question(counter(1, 10), ROW0, 0, false));
        assertEquals(Arrays.asList("seikai"), phone.sounds());
        answer(ROW0, (question(counter(2, 10), ROW0, 0, false) + 1) % 4);
        assertEquals(Arrays.asList("seikai", "dame"), phone.sounds());
        tapAndSee(50, 85, "image start at (40,160)");
        tapAndSee(170, 605, "image sound_off at (120,580)");
        startQuiz();
        answer(ROW0, question(counter(1, 10), ROW0, 0, false));
        // Waiting for question 2 proves the right tap was handled, yet the log must still hold
        // only the two earlier sounds.
        see(counter(2, 10));
        assertEquals(2, phone.sounds().size());
    }

    @Test
    public void aTallScreenSoundsToo() {
        // 640x960 gives 160 x min(640/480, 960/800) = 192 dpi, so positions scale by 1.2: a1 moves
        // from (40,180) to (48,216).
        phone = new Phone(640, 960);
        tapAndSee(170, 720, "image sound_on at (120,696)");
        tapAndSee(148, 222, "image a1 at (48,216)");
        tapAndSee(248, 246, "image g1 at (144,76)");
        phone.tap(264, 126);
        answer(ROW4, question("text 1/10 at (420,144)", ROW4, 0, false));
        answer(ROW4, (question("text 2/10 at (420,144)", ROW4, 0, false) + 1) % 4);
        assertEquals(Arrays.asList("seikai", "dame"), phone.sounds());
    }
}
