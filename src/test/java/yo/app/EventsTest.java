package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FireScene;
import unnamed.Script;
import yo.activity.MainActivity;

/** The holiday events, from the app's start with the date and the start's steps. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static String scriptName(FireScene actor) {
        Script script = actor.getScript();
        return script != null ? script.id : null;
    }

    /** Around Halloween a pumpkin glows on the village's grass; taps make its fire react (tap_1, then tap_3). */
    @Test
    public void halloweenPumpkinReactsToATap() throws Exception {
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "2643743").putExtra("date", "2025-10-31");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainScreenTest.runUntil(() -> activity.stage.findChildByName("pumpkin") instanceof FireScene
            && "pumpkin_loop".equals(scriptName((FireScene) activity.stage.findChildByName("pumpkin"))));
        FireScene pumpkin = (FireScene) activity.stage.findChildByName("pumpkin");
        assertEquals("pumpkin_loop", scriptName(pumpkin));
        AppStart.step(activity, "tap:pumpkin");
        MainScreenTest.runUntil(() -> pumpkin.tapCount == 1);
        assertEquals("pumpkin_tap", scriptName(pumpkin));
        assertTrue(pumpkin.isVisible());
        // The second tap plays tap_3, the pop; later taps pass through.
        AppStart.step(activity, "tap:pumpkin");
        MainScreenTest.runUntil(() -> pumpkin.tapCount == 2);
        AppStart.step(activity, "tap:pumpkin");
        MainScreenTest.run(500);
        assertEquals(2, pumpkin.tapCount);
    }
}
