package yo.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Joint;
import yo.activity.MainActivity;

/** The animals' and visitors' leftovers: the pig's trip at its hour. */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenes6Test {

    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    /** PigWanderState.canGoNow: the pig goes grazing within ten minutes after its hour (08:02 for the village). */
    @Test
    public void thePigGoesGrazingAtItsHour() throws Exception {
        // The pig's hours are local (TimeUtils.toLocal, the default zone): UTC, as the start's "time" extra.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "5128581")
            .putExtra("date", "2025-07-15").putExtra("time", "08:05");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // New York's weather is dry (the pig stays in when it rains, as in London).
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        Joint pig = AnimalScenesTest.arena(activity).getPig();
        Object random = AnimalScenes5Test.swapRandom(new java.util.Random() {
            @Override
            public float nextFloat() {
                return 0.25f;
            }
        });
        try {
            // The wandering picks anew once its minute's wait is over.
            for (int i = 0; i < 70 && !(pig.getScript() instanceof unnamed.RouteScript); i++) {
                MainScreenTest.run(1000);
            }
        } finally {
            AnimalScenes5Test.swapRandom(random);
        }
        assertTrue(String.valueOf(pig.getScript()), pig.getScript() instanceof unnamed.RouteScript);
        assertTrue(pig.isActive);
        assertTrue(AnimalScenesTest.arena(activity).yard.trips.containsKey("last_go_graze_date"));
    }

    @After
    public void restore() {
        java.util.TimeZone.setDefault(zone);
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
