/*
 * Robolectric test that starts MainActivity through MainScreenTest.start for location "524901",
 * checks that the full-screen alert button shows, and taps it. The started intent is taken from
 * the application's shadow and used to build WeatherAlertActivity, whose title and text views are
 * compared with the forecast's alert. forgetHome clears the home location after the test.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FullScreenAlertButton;
import yo.activity.MainActivity;
import yo.app.R;
import yo.weather.ui.mp.WeatherAlertActivity;

/** Moscow's forecast has an alert: the alert button shows, and a tap on it opens the alert. */
@RunWith(RobolectricTestRunner.class)
public class AlertButtonTest {

    @After
    public void forgetHome() {
        // Clears the home id that start set on the shared YoModel, so the next test does not start
        // with it.
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void aTapOnTheAlertButtonOpensTheAlert() throws Exception {
        MainActivity activity = MainScreenTest.start("524901");
        FullScreenAlertButton button = activity.screen.getFullScreenAlertButton();
        assertTrue(button.isVisible());

        ForecastPanelTest.tap(activity, button);
        // getNextStartedActivity returns the intent the tap started; if nothing was started it is
        // null and the next line throws.
        Intent sent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WeatherAlertActivity.class.getName(), sent.getComponent().getClassName());

        // The alert activity is built from that same intent, so it reads the extras the button put
        // there.
        WeatherAlertActivity alert = Robolectric.buildActivity(WeatherAlertActivity.class, sent).setup().get();
        assertEquals("Blizzard warning", ((TextView) alert.findViewById(R.id.alert_title)).getText().toString());
        assertEquals("Heavy snow and wind gusts up to 20 m/s until tomorrow morning.",
            ((TextView) alert.findViewById(R.id.alert_text)).getText().toString());
    }
}
