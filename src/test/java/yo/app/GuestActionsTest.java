package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The guests' actions that drive the village's own actors, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class GuestActionsTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void rocketSendsThePigOnItsWalk() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        // The walk goes off at the nearer edge: from the middle of the village, not over at once.
        var pig = AnimalScenesTest.arena(activity).getPig();
        pig.setWorldX(300f);
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "guests/rocket"));
        String log = AnimalScenesTest.log();
        assertTrue(log, log.contains("landscape action guests/rocket plays"));
        // ScriptAction2 27, then ArenaScriptAction2 0 on the pig: PasserbyWalkScript.
        assertEquals("passerby_walk", AnimalScenesTest.scriptOf(pig));
    }
}
