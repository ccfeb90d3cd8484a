/*
 * Robolectric tests of TvActivity started from a MAIN intent that carries three location ids,
 * against a local weather server that start() launches first. start() is the shared entry: it
 * builds the activity through its lifecycle and waits until all three location names are shown in
 * the setup list. One test edits the setup list, opens settings, then finishes setup to reach the
 * main screen's weather. The other finishes setup at once and drives the main screen's location
 * row by focus and the D-pad centre key.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TvSetupFragment;
import yo.tv.TvActivity;

/** The TV app from its leanback launcher activity: the setup's location list, then the main screen's locations. */
@RunWith(RobolectricTestRunner.class)
public class TvTest {
    /**
     * Clears the home id on the shared model singleton, so a home set by one test does not carry
     * into the next test in the same process.
     */
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static TvActivity start() throws Exception {
        yo.server.WeatherServer.start();
        // Ids are joined by '|'; the assertions below tie 524901 to Moscow, 2643743 to London and
        // 5128581 to New York.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationIds", "524901|2643743|5128581");
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist when get() returns.
        TvActivity tv = Robolectric.buildActivity(TvActivity.class, intent).setup().get();
        // The setup list shows each location by its name once its weather has loaded.
        MainScreenTest.runUntil(() -> java.util.stream.Stream.of("Moscow", "London", "New York").allMatch(name -> HostStart.findShownOrNull(tv.getWindow().getDecorView(), "text=" + name, false) != null));
        return tv;
    }

    @Test
    public void setupRemovesTheSelectedRowOpensSettingsAndFinishes() throws Exception {
        TvActivity tv = start();
        View root = tv.getWindow().getDecorView();
        // Clicking the London row selects it, so the remove button acts on that row.
        HostStart.findShown(root, "text=London").performClick();
        HostStart.findShown(root, "tv_remove").performClick();
        TvSetupFragment setup = (TvSetupFragment) tv.getSupportFragmentManager().findFragmentById(R.id.tv_container);
        // Only London's id goes; the other two keep their order.
        assertEquals(java.util.Arrays.asList("524901", "5128581"), setup.listFragment.locationIds);
        HostStart.findShown(root, "tv_settings").performClick();
        // The settings screen is expected as the next started activity.
        assertEquals(yo.tv.settings.TvSettingsActivity.class.getName(), shadowOf(tv).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.setupController.paused);
        HostStart.findShown(root, "tv_done").performClick();
        // The weather text fills in asynchronously, so wait until it is non-empty before comparing
        // it exactly.
        MainScreenTest.runUntil(() -> ((TextView) tv.findViewById(R.id.tv_weather)).getText().length() > 0);
        // Moscow is first of the remaining ids, so the main screen opens on it.
        assertEquals("Moscow -7°, mostlyCloudy, snow", ((TextView) tv.findViewById(R.id.tv_weather)).getText().toString());
    }

    @Test
    public void focusedLocationZoomsAndSelectsAndCenterOpensIt() throws Exception {
        TvActivity tv = start();
        HostStart.findShown(tv.getWindow().getDecorView(), "tv_done").performClick();
        MainScreenTest.run(100);
        View newYork = HostStart.findShown(tv.findViewById(R.id.tv_locations), "text=New York");
        // In touch mode requestFocus fails on a view that is not focusable in touch mode, so this
        // is set first.
        newYork.setFocusableInTouchMode(true);
        newYork.requestFocus();
        // Leaves 300 ms for the focus zoom to settle before the scale is read.
        MainScreenTest.run(300);
        // A focused location is scaled to 1.2 and its name goes to the title.
        assertEquals(1.2f, newYork.getScaleX(), 0.001f);
        assertEquals("New York", ((TextView) tv.findViewById(R.id.tv_location_title)).getText().toString());
        // A full press, down then up, is sent as the key that opens the focused location.
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        MainScreenTest.runUntil(() -> ((TextView) tv.findViewById(R.id.tv_weather)).getText().toString().startsWith("New York"));
        assertEquals("New York 23°, clear", ((TextView) tv.findViewById(R.id.tv_weather)).getText().toString());
    }
}
