/*
 * Starts MainActivity for one location against the local weather server, then reads back the
 * window's status and navigation bar colours and the insets controller's appearance flags.
 */
package yo.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.WindowInsetsController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The main screen draws edge to edge under transparent system bars with dark status bar icons. */
@RunWith(RobolectricTestRunner.class)
public class SystemBarsTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void theLandscapeDrawsUnderTransparentBars() throws Exception {
        yo.server.WeatherServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
            new Intent(Intent.ACTION_MAIN).putExtra("locationId", "2643743")).setup().get();
        // An ARGB color of 0 has zero alpha, so the status bar is fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals(0x801b1b1b, activity.getWindow().getNavigationBarColor());
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Masking with the flag tests only that bit, so other appearance bits may also be set.
        assertEquals(light, activity.getWindow().getInsetsController().getSystemBarsAppearance() & light);
    }
}
