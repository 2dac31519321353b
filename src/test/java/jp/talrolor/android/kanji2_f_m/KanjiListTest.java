/*
 * Checks the kanji list reached from the 480x800 title. openGradeOne taps the check button drawn
 * at (40,300), waits for the first category image a1, then picks grade one. One test matches the
 * drawn texts of entries 1 and 2 against the kanji table and backs out twice to the title. The
 * other pages to both ends and checks that taps beyond them leave the counter unchanged.
 */
package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import phone.Phone;

public class KanjiListTest extends PhoneCase {
    void openGradeOne() {
        tapAndSee(100, 330, "image a1 at (40,180)");
        phone.tap(200, 210);
    }

    @Test
    public void showsEachKanjiWithItsReadings() {
        phone = new Phone(480, 800);
        openGradeOne();
        // Row 0 of the table is grade one, and every string of an entry must be drawn as a text.
        String[][] grade1 = TABLE.kanji_no[0];
        Phone.Frame f = see("text 1/20 at (280,160)");
        for (String s : grade1[0]) assertTrue(s + " in\n" + f, hasText(f, s));
        f = tapAndSee(160, 440, "text 2/20 at (280,160)");
        for (String s : grade1[1]) assertTrue(s + " in\n" + f, hasText(f, s));
        // Going back to the category screen must remove entry 2's kanji from the frame.
        f = tapAndSee(50, 100, "image a1 at (40,180)");
        assertFalse(hasText(f, grade1[1][0]));
        tapAndSee(50, 100, "image start at (40,160)");
    }

    @Test
    public void stopsAtTheFirstAndLastKanji() {
        phone = new Phone(480, 800);
        openGradeOne();
        see("text 1/20 at (280,160)");
        // At entry 1, a tap on the up-arrow area must leave 1/20 on the next posted frame.
        phone.tap(160, 100);
        assertTrue(phone.nextFrame().has("text 1/20 at (280,160)"));
        for (int n = 2; n <= 20; n++) tapAndSee(160, 440, "text " + n + "/20 at (280,160)");
        // A tap past entry 20 must leave 20/20.
        phone.tap(160, 440);
        assertTrue(phone.nextFrame().has("text 20/20 at (280,160)"));
    }
}
