/*
 * Starts a summer game and picks grandpa's workout from the landscape-action list until he runs
 * GrandpaWorkoutScene. It then checks that the running script has the id grandpa_warmup. The scene
 * must play a "fitness/workout_" clip and the breath clip before it stops, and HomeLifeScript must
 * take over afterwards.
 */
package yo.app;

import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The workout's warm-up, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes12Test {

    /** workout's warm-up half (GrandpaWorkoutScene 1): the four exercises in a shuffled order, the breath, then his life. */
    @Test
    public void workoutWarmUpPlaysThenHisLifeGoesOn() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        // pickUntil makes up to 16 picks and reopens the list between them, since one pick may
        // start the other workout half.
        assertTrue(PeopleScenes3Test.pickUntil(activity, "grandpa/workout", grandpa, "GrandpaWorkoutScene"));
        unnamed.Script scene = grandpa.getScript();
        assertTrue(String.valueOf(scene), "grandpa_warmup".equals(scene.id));
        // LinkedHashSet keeps the order in which clips first appeared, which makes the failure
        // message readable.
        Set<String> seen = new LinkedHashSet<>(PeopleScenes11Test.runWhile(scene, grandpa, 0));
        assertTrue(seen.toString(), !scene.running && seen.contains("fitness/breath_after_workout")
            && seen.stream().anyMatch(a -> a != null && a.startsWith("fitness/workout_")));
        assertTrue(String.valueOf(grandpa.getScript()), grandpa.getScript() instanceof unnamed.HomeLifeScript);
    }
}
