/*
 * Robolectric tests that start MainActivity and check the village's tree, storm light, street
 * traffic and chickens through the stage tree, the landscape context and queued taps. inSummer
 * moves DebugClock to mid-July noon, and one test adds half a year to that for winter; resetClock
 * clears the offset after each test. start, arena, tree and stormLight are the lookups the tests
 * share, and two tests reseed GameGlobals.random before starting so that the same random branches
 * are taken on every run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The village's tree, storm light, chicks, butterflies, street traffic and chickens, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class VillagePartsTest {

    /**
     * Idles the main looper in 16 ms steps, rounding up to whole steps.
     */
    static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Moves the app's clock to a July day of this year, at the same time of day: the model then gives summer. */
    static void inSummer() {
        long now = System.currentTimeMillis();
        // The calendar uses the default time zone and keeps the current year, minute and second;
        // only the month, day and hour change.
        java.util.Calendar july = java.util.Calendar.getInstance();
        july.setTimeInMillis(now);
        july.set(java.util.Calendar.MONTH, java.util.Calendar.JULY);
        july.set(java.util.Calendar.DAY_OF_MONTH, 15);
        // At noon: the village's lives follow the hour (the wall clock's made the tests differ by the hour they ran).
        july.set(java.util.Calendar.HOUR_OF_DAY, 12);
        // The offset is the target minus now, so DebugClock's time lands on July 15 at 12 of this
        // year.
        DebugClock.offset = july.getTimeInMillis() - now;
    }

    @org.junit.After
    public void resetClock() {
        // DebugClock.offset is static; clearing it keeps one test's season out of the next.
        DebugClock.offset = 0L;
    }

    static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        run(500);
        // The weather's load (with its wind) ends on another thread before a test sets its own values.
        yo.app.MainScreenTest.runUntil(() -> yo.app.MainScreenTest.loaded(activity));
        return activity;
    }

    static VillageArena arena(MainActivity activity) {
        return ((ChristmasLandscape) activity.landscape).model;
    }

    /**
     * Returns the first SeasonalTreeComponent among the arena's parts; if none is there, the
     * AssertionError fails the test.
     */
    static SeasonalTreeComponent tree(VillageArena arena) {
        for (LandscapePart part : arena.children) {
            if (part instanceof SeasonalTreeComponent) {
                return (SeasonalTreeComponent) part;
            }
        }
        throw new AssertionError("no tree");
    }

    static StormLightActor stormLight(VillageArena arena) {
        // Finds the child by its name "storm_light"; the cast throws if that child has a different
        // type.
        return (StormLightActor) arena.getChildRoot().getChildByName("storm_light");
    }

    @Test
    public void theTreeStormLightChicksAndButterfliesShowFromTheStart() throws Exception {
        // In summer: the butterflies are not made in winter.
        inSummer();
        MainActivity activity = start();
        // describeTree lists each node as its name and then its type, which the contains checks
        // match against.
        String stage = activity.stage.describeTree();
        for (String line : new String[] {"tree FishSpineObject", "tree_wind BowlObject", "tree_objects BowlObject",
                "storm_light StormLightActor", "chicks ChicksArena", "butterfly BowlButterfly"}) {
            assertTrue(line, stage.contains(line));
        }
        VillageArena arena = arena(activity);
        assertEquals("idle", tree(arena).tree.getAnimationName());
        // Track 1 of the storm light's skeleton plays the idle storm sway.
        assertEquals("idle_storm", stormLight(arena).spineObject.getCurrentAnimation(1));
    }

    @Test
    public void theStreetTrafficSpawnersPutTheirActorsOnTheRoad() throws Exception {
        MainActivity activity = start();
        VillageArena arena = arena(activity);
        for (LandscapePart part : arena.children) {
            if (part instanceof StreetTrafficSpawner) {
                ((StreetTrafficSpawner) part).spawn(true);
            }
        }
        run(100);
        String stage = activity.stage.describeTree();
        // "person " with a trailing space matches a node named person of any type.
        for (String line : new String[] {"woman Person", "(Carriage) Carriage", "cat Cat", "person ", "dog Dog"}) {
            assertTrue(line, stage.contains(line));
        }
        // Which of the two appears depends on the spawn, so either one passes.
        assertTrue(stage.contains("boy Boy") || stage.contains("gentleman Person"));
    }

    @Test
    public void theTreeAndTheStormLightSwayWithTheWind() throws Exception {
        MainActivity activity = start();
        VillageArena arena = arena(activity);
        SeasonalTreeComponent tree = tree(arena);
        StormLightActor light = stormLight(arena);
        // Wind 7.5 to the right gives 7.5² / 225 = 0.25, leaning left.
        activity.landscape.getContext().setWindSpeed(7.5f);
        // Wind to the right gives a negative target: -0.25 for 7.5.
        assertEquals(-0.25f, tree.getTargetAlpha(), 1e-6f);
        assertEquals(-0.25f, light.targetAlpha, 1e-6f);
        // The current alpha eases toward the target over frames; after 200 ms it has reached
        // -0.25.
        run(200);
        assertEquals(-0.25f, tree.getCurrentAlpha(), 1e-6f);
        assertEquals(-0.25f, tree.tree.getTrackEntry(1).getAlpha(), 1e-6f);
        assertEquals(-0.25f, light.stormTrack.getAlpha(), 1e-6f);
        float windToTheRight = tree.treeWind.getWorldX();
        // A storm from the left (15 and more) leans them fully the other way.
        activity.landscape.getContext().setWindSpeed(-20f);
        run(500);
        assertEquals(1f, tree.getCurrentAlpha(), 1e-6f);
        assertEquals(1f, light.alpha, 1e-6f);
        // The tree's wind layer goes to the tree's other side.
        assertNotEquals(windToTheRight, tree.treeWind.getWorldX(), 1f);
    }

    @Test
    public void aTapOnTheStormLightThroughTheStageSwitchesItsLight() throws Exception {
        MainActivity activity = start();
        StormLightActor light = stormLight(arena(activity));
        Rectangle hit = light.getHitRect();
        // The middle of the hit rectangle in the light's own coordinates, converted to a stage
        // point for the motion events.
        Vector2 point = light.localToGlobal(new Vector2(hit.getX() + hit.getWidth() / 2, hit.getY() + hit.getHeight() / 2));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
        run(50);
        // One tap moves lightIndex from 0 to 1, so track 2 plays light_1 and track 3 plays tap.
        assertEquals(1, light.lightIndex);
        assertEquals("light_1", light.spineObject.getCurrentAnimation(2));
        assertEquals("tap", light.spineObject.getCurrentAnimation(3));
    }

    @Test
    public void theChickensStandOnTheStageAndWalkTheirFlockWalk() throws Exception {
        // Seeded: launchActors draws the walking branch (below 0.5, not winter).
        Field impl = GameGlobals.random.getClass().getDeclaredField("impl");
        impl.setAccessible(true);
        ((Random) impl.get(GameGlobals.random)).setSeed(7L);
        inSummer();
        MainActivity activity = start();
        ChickenFlock flock = arena(activity).getChickenFlock();
        assertTrue(flock.walking);
        assertTrue(activity.stage.describeTree().contains("chicken ChickenActor"));
        // Each chicken's starting world X, compared after three seconds of frames.
        float[] x = new float[flock.chickens.size()];
        for (int i = 0; i < x.length; i++) {
            BowlObject chicken = (BowlObject) flock.chickens.get(i);
            assertTrue(chicken.getScript().subScript instanceof ChickenBehavior);
            assertTrue(chicken.spawned && Float.isFinite(chicken.getX()) && chicken.isVisible());
            x[i] = chicken.getWorldX();
        }
        run(3000);
        boolean moved = false;
        for (int i = 0; i < x.length; i++) {
            // One chicken moving more than a unit is enough for the flock's walk to count.
            moved |= Math.abs(((BowlObject) flock.chickens.get(i)).getWorldX() - x[i]) > 1.0f;
        }
        assertTrue(moved);
    }

    @Test
    public void inWinterTheChickensDoNotWalkAndStayHidden() throws Exception {
        inSummer();
        // 183 days after July 15 is January 14, so the model gives winter.
        DebugClock.offset += 183L * 86400000L;
        ChickenFlock flock = arena(start()).getChickenFlock();
        assertFalse(flock.walking);
        for (Object chicken : flock.chickens) {
            assertFalse(((BowlObject) chicken).isVisible());
        }
    }
}
