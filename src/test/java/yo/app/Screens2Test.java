/*
 * Opens the current-weather settings screen from the main activity and checks the listed
 * providers, which rows can be picked, and that the pick is stored in AppSettings and used by the
 * next start. The after-method resets the stored pick, the last opened screen and the home
 * location, all static or singleton state shared between tests.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import yo.activity.MainActivity;
import yo.weather.ui.mp.CurrentWeatherSettingsActivity;

/** The screens part's jobs, each from MainActivity and the start's steps. */
@RunWith(RobolectricTestRunner.class)
public class Screens2Test {

    @After
    public void forget() {
        AppSettings.put("current", null);
        AppStart.opened = null;
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /**
     * Joins each row's text with a trailing ';', so rows "A" and "B" give "A;B;"; each child is
     * cast to TextView, and only children currently laid out are read.
     */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i)).getText()).append(';');
        }
        return out.toString();
    }

    /** Each provider's current weather loads from the weather server; one that gave none can't be picked; the pick is kept and the next start asks it. */
    @Test
    public void currentWeatherProvidersLoadAndThePickIsKept() throws Exception {
        MainActivity activity = MainScreenTest.start("524901");
        AppStart.step(activity, "open:yo.weather.ui.mp.CurrentWeatherSettingsActivity");
        CurrentWeatherSettingsActivity screen = (CurrentWeatherSettingsActivity) AppStart.opened;
        // Waits until no row contains "Loading", so the comparison below sees every provider's
        // result.
        MainScreenTest.runUntil(() -> !rows(screen.listView).contains("Loading"));
        assertEquals("Default: -7°C;Foreca: -7°C;Met Office: -8°C;National Weather Service: not available;", rows(screen.listView));

        AppStart.step(activity, "click:text=National Weather Service: not available");
        // Clicking the row with no value leaves the screen open and stores nothing.
        assertTrue(!screen.isFinishing() && AppSettings.get("current") == null);
        AppStart.step(activity, "click:text=Met Office: -8°C");
        assertTrue(screen.isFinishing());
        assertEquals("metoffice", AppSettings.get("current"));
        MainActivity next = MainScreenTest.start("524901");
        // The next start reads -8.5, the value the list showed as -8°C for Met Office, so the
        // stored pick decides the start's weather.
        assertEquals(-8.5f, next.landscape.getContext().model.weather.temperature.value, 0.01f);
    }
}
