/*
 * Plays grandpa's winter snowman scene and checks three things in order: the scene script stops,
 * HomeLifeScript takes grandpa over, and that life later makes him visible again. Each wait is a
 * bounded loop of game-time steps, so a stuck scene fails an assertion instead of hanging. The
 * @After hook clears the location manager's home id so later tests start without it.
 */
package yo.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** Grandpa's scenes of GrandpaScenario: the snowman. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes10Test {

    @Test
    public void grandpaBuildsTheSnowmanThenHisLifeGoesOn() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-01-15", "grandpa/snowman", 0);
        var grandpa = AnimalScenesTest.arena(activity).characters.getGrandpa();
        unnamed.Script scene = grandpa.getScript();
        assertTrue(scene instanceof unnamed.GrandpaScenario);
        assertTrue(scene.running);
        // Allows up to 200 × 500 ms, which is 100 s of game time.
        for (int i = 0; i < 200 && scene.running; i++) {
            MainScreenTest.run(500);
        }
        assertFalse(scene.running);
        // The hand-over can take a few updates, so this allows up to 20 × 100 ms.
        for (int i = 0; i < 20 && !(grandpa.getScript() instanceof unnamed.HomeLifeScript); i++) {
            MainScreenTest.run(100);
        }
        assertTrue(grandpa.getScript() instanceof unnamed.HomeLifeScript);
        // The life brings him out again, for the next scene it picks (or a mini scene of his own).
        for (int i = 0; i < 200 && !grandpa.isVisible(); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(grandpa.isVisible());
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
