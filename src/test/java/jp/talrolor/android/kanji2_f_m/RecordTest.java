/*
 * Checks the stored best results. A finished quiz writes a file named by its four settings,
 * holding the rate and the time separated by a comma. Only a better result replaces it, the list
 * screen shows the records, and reset removes them. The tests write record files straight into the
 * activity's files directory to set up each case.
 */
package jp.talrolor.android.kanji2_f_m;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import phone.Phone;

public class RecordTest extends PhoneCase {
    /** Grade 1, 10 questions, reading quiz, 10 s. */
    File record() {
        // The fourth index in the name follows the time limit: 0_0_0_5 below is the same quiz with
        // no limit.
        return new File(phone.activity().getFilesDir(), "0_0_0_0_hs.txt");
    }

    String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), UTF_8);
    }

    @Test
    public void aFinishedQuizShowsItsResultAndKeepsTheRecord() throws IOException {
        phone = new Phone(480, 800);
        Phone.Frame f = finishQuiz(true);
        assertTrue(f.toString(), f.has("text 100％ at (160,360)") && f.has("text 10問中10問正解 at (160,410)"));
        String time = f.textAt(160, 450);
        // The time reads minutes：seconds．tenths, with full-width separators.
        assertTrue(time, time.matches("\\d+：\\d+．\\d"));
        String[] saved = read(record()).split(",");
        assertEquals("100", saved[0]);
        tapAndSee(430, 85, "image start at (40,160)");
        // the same quiz with no time limit
        Files.write(new File(phone.activity().getFilesDir(), "0_0_0_5_hs.txt").toPath(), "70,1234".getBytes(UTF_8));
        tapAndSee(100, 190, "image a1 at (40,180)");
        // The grade-one list shows each record's rate at x 40 and its time at x 110: row 247 for
        // the 10 s limit, row 425 for no limit.
        f = tapAndSee(200, 210, "text 100 at (40,247)");
        assertEquals(time, f.textAt(110, 247));
        assertEquals("70", f.textAt(40, 425));
        assertEquals("2：03．4", f.textAt(110, 425));
    }

    @Test
    public void onlyABetterRateOrAnEqualRateInLessTimeReplacesTheRecord() throws IOException {
        phone = new Phone(480, 800);
        File record = record();
        // a lower rate keeps the old record
        Files.write(record.toPath(), "10,1".getBytes(UTF_8));
        // Answering every question wrong gives rate 0, below the stored 10.
        Phone.Frame f = finishQuiz(false);
        assertTrue(f.has("text 10問中0問正解 at (160,410)"));
        assertEquals("10,1", read(record));
        // an equal rate in more time keeps it
        tapAndSee(430, 85, "image start at (40,160)");
        // A stored time of 1 is shorter than any quiz run here, so the equal rate 0 does not
        // replace it.
        Files.write(record.toPath(), "0,1".getBytes(UTF_8));
        finishQuiz(false);
        assertEquals("0,1", read(record));
        // an equal rate in less time replaces it
        tapAndSee(430, 85, "image start at (40,160)");
        // 999999 is longer than any quiz run here, so the new time wins.
        Files.write(record.toPath(), "0,999999".getBytes(UTF_8));
        finishQuiz(false);
        String[] saved = read(record).split(",");
        assertEquals("0", saved[0]);
        assertTrue(Integer.parseInt(saved[1]) < 999999);
    }

    @Test
    public void resetDeletesEveryRecord() throws IOException {
        phone = new Phone(480, 800);
        see("image reset at (40,230)");
        // 8_3_1_6 holds a record for other settings, and reset must remove it too.
        File[] records = {record(), new File(phone.activity().getFilesDir(), "8_3_1_6_hs.txt")};
        for (File r : records) Files.write(r.toPath(), "50,300".getBytes(UTF_8));
        // (140,260) falls on the reset button drawn at (40,230).
        phone.tap(140, 260);
        for (File r : records) assertFalse(r.getName(), r.exists());
    }
}
