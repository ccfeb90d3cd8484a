package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** More of the grandparents' scenes, each picked from the landscape-action list, play and end. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes2Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** Runs frames in step with the wall clock until the check holds (true) or the time is up. */
    static boolean runUntil(java.util.function.BooleanSupplier check, long ms) throws Exception {
        long begin = System.currentTimeMillis();
        for (long t = 16; t <= ms; t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + t - System.currentTimeMillis()));
            if (check.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Snow angels (winter): grandma and grandpa lie down in the snow (start, idle, end: the picking plays the start) and go back to their lives at home. */
    @Test
    public void snowAngelsPlayAndEnd() throws Exception {
        MainActivity activity = PeopleScenesTest.pick("2025-01-15", "grandpa/snow_angels");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        BowlObject grandma = (BowlObject) activity.stage.findChildByName("grandma");
        java.util.Set<String> seen = new java.util.HashSet<>();
        java.util.Set<String> grandpaSeen = new java.util.HashSet<>();
        assertTrue(runUntil(() -> {
            seen.add(grandpa.currentAnimations[0]);
            grandpaSeen.add(grandpa.currentAnimations[0]);
            seen.add(grandma.currentAnimations[0]);
            return seen.contains("snow_angels/end") && grandpa.getScript() instanceof unnamed.HomeLifeScript
                    && grandma.getScript() instanceof unnamed.HomeLifeScript;
        }, 10000));
        assertTrue(seen.toString(), seen.contains("snow_angels/idle"));
        // Grandpa leads: his first turn plays the start too.
        assertTrue(grandpaSeen.toString(), grandpaSeen.contains("snow_angels/start"));
    }

    /** Grandpa's swim: he heads for the pond (node 18) at his gait's speed, no longer creeping. */
    @Test
    public void grandpaSwimHeadsForThePond() throws Exception {
        MainActivity activity = PeopleScenesTest.pick("2025-07-15", "grandpa/grandpa_swim");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        MainScreenTest.run(100);
        assertEquals("grandpa_swimming", grandpa.getScript().id);
        float[] pond = {700f, 1300f};
        float before = (float) Math.hypot(grandpa.getWorldX() - pond[0], grandpa.getWorldZ() - pond[1]);
        assertTrue(runUntil(() -> before - Math.hypot(grandpa.getWorldX() - pond[0], grandpa.getWorldZ() - pond[1]) > 100f, 10000));
        assertTrue(grandpa.isVisible());
    }

    /** Knitting with the cat: grandma knits on (bench/knitting), the cat plays with the clew, and after the rounds both go back to their lives. */
    @Test
    public void grandmaKnitsWithTheCatAndEnds() throws Exception {
        MainActivity activity = PeopleScenesTest.pick("2025-07-15", "grandma/grandma_cat_play");
        BowlObject grandma = (BowlObject) activity.stage.findChildByName("grandma");
        java.util.Set<String> seen = new java.util.HashSet<>();
        assertTrue(runUntil(() -> {
            seen.add(grandma.currentAnimations[0]);
            return seen.contains("bench/knitting/default") && grandma.getScript() instanceof unnamed.HomeLifeScript;
        }, 30000));
    }
}
