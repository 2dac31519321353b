/*
 * Checks the title screen. Each setting row acts as a radio group whose chosen image carries the
 * a_ prefix, and the sound button toggles. The chosen question count and time limit must reach the
 * quiz, and a tap on the top banner opens a market link named after the icon drawn there.
 */
package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.robolectric.Shadows;
import phone.Phone;

public class TitleTest extends PhoneCase {
    @Test
    public void settingsAreRadioGroupsAndSoundToggles() {
        phone = new Phone(480, 800);
        // Choosing the 30 s limit must turn the former choice, 10 s, back to its plain image.
        Phone.Frame f = tapAndSee(267, 385, "image a_timer30 at (240,360)");
        assertTrue(f.has("image timer10 at (120,360)"));
        f = tapAndSee(355, 447, "image a_kanji_quiz at (240,420)");
        assertTrue(f.has("image yomi_quiz at (0,420)"));
        f = tapAndSee(175, 547, "image a_nq20 at (120,520)");
        assertTrue(f.has("image nq10 at (0,520)") && f.has("image nq50 at (360,520)"));
        tapAndSee(170, 605, "image sound_on at (120,580)");
        tapAndSee(170, 605, "image sound_off at (120,580)");
        // the chosen count and time limit are the quiz's
        startQuiz();
        f = phone.waitFor(fr -> fr.has(counter(1, 20)) && fr.textAt(190, 270) != null, WAIT);
        // Under a 30 s limit the clock shows 20．0 to 30．x, in full-width notation.
        assertTrue(f.textAt(190, 270), f.textAt(190, 270).matches("(2\\d|30)．\\d"));
    }

    @Test
    public void bannerOpensTheLinkOfTheIconShown() {
        phone = new Phone(480, 800);
        Phone.Frame f = see("image start at (40,160)");
        String icon = null;
        for (String l : f.lines) {
            // The banner icon is the image at (0,0) other than the background; the substring
            // strips "image " (6 characters) and " at (0,0)" (9 characters).
            if (l.startsWith("image ") && l.endsWith(" at (0,0)") && !l.startsWith("image backimg")) icon = l.substring(6, l.length() - 9);
        }
        assertNotNull(icon);
        phone.tap(150, 20);
        Intent i = Shadows.shadowOf(phone.activity()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The data string is lower-cased, so it is compared with the icon name in lower case.
        assertEquals("market://details?id=jp.talrolor.android." + icon, i.getDataString().toLowerCase());
    }
}
