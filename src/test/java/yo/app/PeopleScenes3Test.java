package yo.app;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LayoutControl;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Grandpa's scenes that were placeholders, picked from the landscape-action list, play and end. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes3Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static void frames(long ms) throws Exception {
        long begin = System.currentTimeMillis();
        for (long t = 16; t <= ms; t += 16) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + t - System.currentTimeMillis()));
        }
    }

    static String scriptOf(BowlObject actor) {
        return actor.getScript() == null ? "" : actor.getScript().getClass().getSimpleName();
    }

    /** Picks the action (the list opened again each time) until the actor runs a script of that class; true when it does. */
    static boolean pickUntil(MainActivity activity, String action, BowlObject actor, String scriptClass) throws Exception {
        for (int i = 0; i < 16; i++) {
            ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, action));
            frames(100);
            if (scriptOf(actor).equals(scriptClass)) {
                return true;
            }
            ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
            frames(100);
        }
        return false;
    }

    /** workout's exercise half: grandpa does a fitness routine, breathes out and goes back to his life. */
    @Test
    public void workoutExercisePlaysAndEnds() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        boolean exercised = false;
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        // A pick while grandpa is going into the house ends at once: then the list is opened and the action picked again.
        for (int attempt = 0; attempt < 4 && !exercised; attempt++) {
            if (attempt > 0) {
                ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
                frames(100);
            }
            assertTrue(pickUntil(activity, "grandpa/workout", grandpa, "GrandpaExerciseScene"));
            for (int i = 0; i < 1800 && scriptOf(grandpa).equals("GrandpaExerciseScene"); i++) {
                frames(16);
                String animation = grandpa.currentAnimations[0];
                seen.add(animation);
                exercised |= animation != null && animation.startsWith("fitness/");
            }
        }
        assertTrue(seen.toString(), exercised);
        assertTrue(!scriptOf(grandpa).equals("GrandpaExerciseScene"));
    }

    /** cup, grandpa's and grandma's: each sits on the bench with the coffee and plays its idles ("coffee/..."). */
    @Test
    public void cupCoffeeOnTheBench() throws Exception {
        assertTrue(PeopleScenesTest.plays("2025-07-15", "grandpa/cup", "grandpa", "coffee/", 10000));
        assertTrue(PeopleScenesTest.plays("2025-07-15", "grandma/cup", "grandma", "coffee/", 10000));
    }

    /** artist (summer): grandpa goes to his easel, paints the tree ("artist/summer_tree/paint_..."), finishes and goes home into his life. */
    @Test
    public void artistPaintsAndGoesHome() throws Exception {
        MainActivity activity = PeopleScenesTest.pick("2025-07-15", "grandpa/artist");
        BowlObject grandpa = (BowlObject) activity.stage.findChildByName("grandpa");
        boolean painted = false;
        for (int i = 0; i < 400 && scriptOf(grandpa).equals("AlignScript"); i++) {
            frames(50);
            painted |= grandpa.currentAnimations[0] != null && grandpa.currentAnimations[0].startsWith("artist/summer_tree/paint_");
        }
        assertTrue(painted);
        assertTrue(!scriptOf(grandpa).equals("AlignScript"));
    }
}
