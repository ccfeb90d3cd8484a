/*
 * Starts MainActivity with a location and a forced "date" extra against the local weather server,
 * then reads whether the stage's "garland_mc" node is visible. Each check launches a new activity,
 * waits until MainScreenTest reports the screen loaded, and then runs 500 ms more so that
 * visibility driven by the date has settled before it is read.
 */
package yo.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The house garland shows from December 12 to mid-January (by the shown date) and hides otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ChristmasGarlandsTest {

    @After
    public void forgetHome() {
        // The home location lives in a global model that outlasts a test in the same JVM, so
        // clearing it keeps one launch's location out of the next.
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static boolean garlandShown(String date) throws Exception {
        // Location used by the checks that vary only the date.
        return garlandShown("2643743", date);
    }

    static boolean garlandShown(String locationId, String date) throws Exception {
        // Started before every launch because the activity asks for weather as it starts.
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", locationId).putExtra("date", date);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        MainScreenTest.run(500);
        // The lookup is by node name, so this needs "garland_mc" to be on the stage for both
        // dates, shown or hidden.
        return activity.stage.findChildByName("garland_mc").isVisible();
    }

    @Test
    public void garlandsFollowTheChristmasDates() throws Exception {
        assertTrue("before Christmas", garlandShown("2025-12-20"));
        assertFalse("late January, still winter", garlandShown("2026-01-20"));
    }

    /** New York's zone (-5 h) comes with its weather; the shown date stays (the moment went live before). */
    @Test
    public void theShownDateStaysWhenTheLocationsZoneArrives() throws Exception {
        assertFalse("July", garlandShown("5128581", "2025-07-15"));
        assertFalse(((unnamed.MomentModel) unnamed.AppContext.instance.momentModel).moment.live);
    }
}
