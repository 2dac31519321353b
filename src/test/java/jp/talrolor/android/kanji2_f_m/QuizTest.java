/*
 * Plays quizzes on a 480x800 screen through PhoneCase's helpers. startQuiz, or explicit taps,
 * opens a category and the level, question finds the right slot from the drawn frame and the kanji
 * table, and answer taps it. The tests cover the path to the countdown, marking right and wrong
 * taps, the kanji-direction quiz, a question timing out, the no-limit setting and pausing
 * mid-quiz. question fails on a repeated kanji, so each quiz must begin through startQuiz, which
 * clears the asked set.
 */
package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import phone.Phone;

public class QuizTest extends PhoneCase {
    @Test
    public void startLeadsThroughCategoryAndLevelToTheCountdown() {
        phone = new Phone(480, 800);
        Phone.Frame f = tapAndSee(100, 190, "image a1 at (40,180)");
        assertTrue(f.has("image down at (110,410)") && f.has("image left at (0,70)"));
        tapAndSee(50, 100, "image start at (40,160)");
        tapAndSee(100, 190, "image a1 at (40,180)");
        // The down arrow pages to categories a4 to a6, and tapping (200,210) then picks a4, so the
        // quiz asks table category 3.
        f = tapAndSee(160, 440, "image a4 at (40,180)");
        assertTrue(f.has("image a5 at (40,250)") && f.has("image a6 at (40,320)") && f.has("image up at (110,70)"));
        f = tapAndSee(200, 210, "image g1 at (120,64)");
        assertTrue(f.has("image tmlist at (0,180)") && f.has("image left at (0,70)"));
        // (240,114) is the level button; the countdown follows it.
        phone.tap(240, 114);
        // Wall time is measured from the first frame showing 5秒前 to the first showing スタート！.
        phone.waitFor(fr -> hasText(fr, "5秒前"), WAIT);
        long five = System.currentTimeMillis();
        phone.waitFor(fr -> hasText(fr, "スタート！"), WAIT);
        // ten frames a second: 5秒前 to スタート！ is over four seconds of wall time
        long ms = System.currentTimeMillis() - five;
        assertTrue(ms + " ms", ms >= 4000);
        // Category 3 here confirms that the picked a4 is what is asked.
        question(counter(1, 10), ROW0, 3, false);
    }

    @Test
    public void readingQuizMarksAnswersAndEndGoesBack() {
        phone = new Phone(480, 800);
        startQuiz();
        int slot = question(counter(1, 10), ROW0, 0, false);
        // Waits for the clock text at (190,270) to change while question 1 is still shown, so the
        // limit counts down before any answer is given.
        Phone.Frame first = phone.frame();
        phone.waitFor(f -> f.has(counter(1, 10)) && !f.textAt(190, 270).equals(first.textAt(190, 270)), WAIT);
        answer(ROW0, slot);
        Phone.Frame f = see(mark("maru", slot));
        assertFalse(f.lines.stream().anyMatch(l -> l.startsWith("image batu")));
        // Adding 2 mod 4 always picks a wrong slot; for a right slot of 3 it taps slot 1.
        int wrong = (question(counter(2, 10), ROW0, 0, false) + 2) % 4;
        answer(ROW0, wrong);
        see(mark("batu", wrong));
        question(counter(3, 10), ROW0, 0, false);
        // (50,85) ends the quiz midway and returns to the title.
        tapAndSee(50, 85, "image start at (40,160)");
    }

    @Test
    public void kanjiQuizShowsAReadingAndFourKanji() {
        phone = new Phone(480, 800);
        tapAndSee(355, 447, "image a_kanji_quiz at (240,420)");
        startQuiz();
        // With kanjiQuiz true, question looks for a drawn reading and expects its kanji among the
        // choices.
        int slot = question(counter(1, 10), ROW0, 0, true);
        answer(ROW0, slot);
        see(mark("maru", slot));
    }

    @Test
    public void anUnansweredQuestionShowsItsAnswerWhenItsClockRunsOut() {
        phone = new Phone(480, 800);
        startQuiz();
        int slot = question(counter(1, 10), ROW0, 0, false);
        // With no tap, the right answer's ◎ appears once the 10 s clock reaches 0．0, while
        // question 1 is still shown; question 2 follows.
        Phone.Frame f = see(mark("maru", slot));
        assertEquals("0．0", f.textAt(190, 270));
        assertTrue(f.has(counter(1, 10)));
        question(counter(2, 10), ROW0, 0, false);
    }

    @Test
    public void noTimeLimitShowsNoClock() {
        phone = new Phone(480, 800);
        // Tapping the off button at (445,385) selects no time limit.
        tapAndSee(445, 385, "image a_off at (420,360)");
        startQuiz();
        question(counter(1, 10), ROW0, 0, false);
        // textAt gives null when nothing is drawn at the clock position.
        assertNull(phone.frame().textAt(190, 270));
    }

    @Test
    public void leavingTheAppMidQuizReturnsToTheTitle() {
        phone = new Phone(480, 800);
        startQuiz();
        question(counter(1, 10), ROW0, 0, false);
        // pause runs onPause then onResume on the activity, and the app must then draw the title.
        phone.pause();
        see("image start at (40,160)");
    }
}
