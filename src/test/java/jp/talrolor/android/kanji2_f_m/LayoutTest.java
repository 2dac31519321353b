/*
 * Runs the app at 320x480 and checks that title and category images land on that layout's smaller
 * positions, then pages category screens with the arrows.
 */
package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import phone.Phone;

public class LayoutTest extends PhoneCase {
    /** A 480-high screen takes layout row 2; its category arrows show only where they lead somewhere. */
    @Test
    public void aShortScreenDrawsRowTwoWithArrowsOnlyWhereTheyLead() {
        // 320x480 gives 160 x min(320/480, 480/800) = 160 x 0.6 = 96 dpi.
        phone = new Phone(320, 480);
        Phone.Frame f = see("image title at (30,50)");
        assertTrue(f.has("image start at (30,100)") && f.has("image a_timer10 at (80,240)") && f.has("image a_nq10 at (0,350)"));
        f = tapAndSee(100, 140, "image a1 at (30,120)");
        assertTrue(f.has("image down at (70,270)"));
        assertFalse(f.has("image up at (70,50)"));
        // The down arrow at (120,310) moves three categories at a time: a1 to a4, then a4 to b1.
        f = tapAndSee(120, 310, "image a4 at (30,120)");
        assertTrue(f.has("image up at (70,50)") && f.has("image down at (70,270)"));
        f = tapAndSee(120, 310, "image b1 at (30,120)");
        assertTrue(f.has("image up at (70,50)"));
        assertFalse(f.has("image down at (70,270)"));
        // At b1, the last page, a down tap leaves b1 on the next frame; the up arrow at (150,80)
        // then returns to a4.
        phone.tap(120, 310);
        assertTrue(phone.nextFrame().has("image b1 at (30,120)"));
        tapAndSee(150, 80, "image a4 at (30,120)");
    }
}
