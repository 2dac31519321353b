package jp.talrolor.android.kanji2_f_m;

import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchHoldsTheSurface() {
        kanji2_f_m a = Robolectric.buildActivity(kanji2_f_m.class).setup().get();
        assertTrue(a.findViewById(R.id.AD2) instanceof SurfaceView);
    }
}
