package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import phone.Phone;

/** Runs the app on the phone stand-in and taps like a user; helpers shared by the tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneCase {
    /** Where the four answers are written in layout rows 0 and 4 (480x800 and 960 high). */
    static final int[][] ROW0 = {{20, 340}, {250, 340}, {20, 450}, {250, 450}};
    static final int[][] ROW4 = {{24, 408}, {300, 408}, {24, 540}, {300, 540}};
    static final kanji TABLE = new kanji();
    static final long WAIT = 30000;

    Phone phone;
    /** The answers of the quiz under way: each kanji is asked once while the list has unasked ones. */
    final Set<String> asked = new HashSet<>();

    @After
    public void switchOff() {
        if (phone != null) phone.close();
    }

    Phone.Frame see(String line) {
        return phone.waitFor(f -> f.has(line), WAIT);
    }

    Phone.Frame tapAndSee(int x, int y, String line) {
        phone.tap(x, y);
        return see(line);
    }

    static boolean hasText(Phone.Frame f, String text) {
        return f.lines.stream().anyMatch(l -> l.startsWith("text " + text + " at ("));
    }

    /** 480x800 title: start, the first category of the first page (grade 1), then the level button. */
    void startQuiz() {
        asked.clear();
        tapAndSee(100, 190, "image a1 at (40,180)");
        tapAndSee(200, 210, "image g1 at (120,64)");
        phone.tap(240, 114);
    }

    /**
     * Waits for the question whose counter line is shown and returns the slot of its right
     * answer, worked out from the drawn question and the kanji table. The four choices must be
     * distinct and hold the answer, and no earlier question of the quiz may have had it.
     */
    int question(String counter, int[][] slots, int category, boolean kanjiQuiz) {
        Phone.Frame f = phone.waitFor(fr -> fr.has(counter) && fr.textAt(slots[3][0], slots[3][1]) != null, WAIT);
        String right = null;
        for (String[] entry : TABLE.kanji_no[category]) {
            if (hasText(f, kanjiQuiz ? entry[1] : entry[0])) right = kanjiQuiz ? entry[0] : entry[1];
        }
        assertNotNull("no question of category " + category + " in\n" + f, right);
        assertTrue(right + " asked again in\n" + f, asked.add(right));
        Set<String> choices = new HashSet<>();
        int slot = -1;
        for (int i = 0; i < 4; i++) {
            String choice = f.textAt(slots[i][0], slots[i][1]);
            choices.add(choice);
            if (right.equals(choice)) slot = i;
        }
        assertEquals("four distinct choices in\n" + f, 4, choices.size());
        if (slot < 0) throw new AssertionError("the answer " + right + " is not a choice in\n" + f);
        return slot;
    }

    void answer(int[][] slots, int slot) {
        phone.tap(slots[slot][0] + 105, slots[slot][1]);
    }

    /** The ◎ or × image centred on an answer button of layout row 0. */
    static String mark(String image, int slot) {
        return "image " + image + " at (" + (ROW0[slot][0] + 65) + "," + (ROW0[slot][1] - 30) + ")";
    }

    static String counter(int n, int total) {
        return "text " + n + "/" + total + " at (350,120)";
    }

    /** From the 480x800 title, a whole grade-1 reading quiz of 10, every answer right or every one wrong. */
    Phone.Frame finishQuiz(boolean right) {
        startQuiz();
        for (int n = 1; n <= 10; n++) {
            int slot = question(counter(n, 10), ROW0, 0, false);
            int tapped = right ? slot : (slot + 1) % 4;
            answer(ROW0, tapped);
            if (n < 10) see(mark(right ? "maru" : "batu", tapped));
        }
        return see("text 正解率 at (160,320)");
    }
}
