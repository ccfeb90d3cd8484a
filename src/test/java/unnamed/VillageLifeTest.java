/*
 * Robolectric tests that start MainActivity on a July noon with GameGlobals.random reseeded, then
 * check the village actors' scripts, positions and the house door's clips. The instance run
 * records the door's animation name after every frame into doorClips, so the 2000 ms warm-up in
 * start already collects the clips that the grandparents test inspects. resetClock undoes the
 * clock shift that inSummer makes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The village actors live from the app's start: placed in the arena, each runs its life. */
@RunWith(RobolectricTestRunner.class)
public class VillageLifeTest {
    /**
     * Set by start; run reads it, so run works only after start has assigned it.
     */
    VillageArena arena;
    /** The clips the house door played, frame by frame. */
    final Set<String> doorClips = new HashSet<>();

    /**
     * Same 16 ms stepping as the other tests, plus the door's current clip after each step; the
     * set keeps each name once.
     */
    void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            doorClips.add(arena.getHouse().door.getActor().getAnimationName());
        }
    }

    @org.junit.After
    public void resetClock() {
        DebugClock.offset = 0L;
    }

    @Before
    public void start() throws Exception {
        // The scenes draw from GameGlobals.random: seeded, the same walks come every run.
        Field impl = GameGlobals.random.getClass().getDeclaredField("impl");
        // The field is read reflectively, and setAccessible lets get read it whatever its access
        // modifier.
        impl.setAccessible(true);
        ((Random) impl.get(GameGlobals.random)).setSeed(7L);
        // The clock is moved before setupActivity so that the app starts in July.
        VillagePartsTest.inSummer();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        arena = ((ChristmasLandscape) activity.landscape).model;
        // Two seconds of frames let the actors spawn and the grandparents walk out through the
        // door.
        run(2000);
    }

    @Test
    public void theAnimalsRunTheirLivesAndWalk() {
        assertTrue(arena.getCow().getScript() instanceof CowWanderActivity);
        assertTrue(arena.getPig().getScript() instanceof PigWanderState);
        assertTrue(arena.getDog().getScript() instanceof KennelLifeScript);
        for (BowlObject actor : new BowlObject[] {arena.getCow(), arena.getPig(), arena.getDog(), arena.getHorse(), arena.getCat()}) {
            assertTrue(actor.spawned);
            // All five animals are placed at world Z 1220.
            assertEquals(1220.0f, actor.getWorldZ(), 0.0f);
            assertTrue(Float.isFinite(actor.getX()) && Float.isFinite(actor.getY()));
        }
        float cowX = arena.getCow().getWorldX();
        float horseX = arena.getHorse().getWorldX();
        run(2000);
        // The tolerance of 1 means each animal has to have moved more than one unit in the two
        // seconds.
        assertNotEquals(cowX, arena.getCow().getWorldX(), 1.0f);
        assertNotEquals(horseX, arena.getHorse().getWorldX(), 1.0f);
        assertTrue(arena.getCow().getAnimationName().endsWith("/default"));
    }

    @Test
    public void theGrandparentsComeOutThroughTheDoorIntoTheirScenes() {
        assertTrue(doorClips.contains("open_home_out"));
        assertEquals("idle", arena.getHouse().door.getActor().getAnimationName());
        for (BowlObject actor : new BowlObject[] {arena.getGrandpa(), arena.getGrandma()}) {
            assertTrue(actor.isVisible());
            assertTrue(Float.isFinite(actor.getX()) && Float.isFinite(actor.getY()));
        }
        Script scene = arena.getGrandpa().getScript();
        assertTrue(scene instanceof DiggingScene || scene instanceof GrandpaMowScene);
        assertTrue(arena.getGrandma().getScript() instanceof GrandmaGardenScript);
        // In summer the season leaves her the watering only (autumn_leaves is autumn's action).
        java.util.List<ScriptArenaActor> scenes = new HomeLifeScript(arena.getGrandma(), 0L).scenes();
        assertEquals(1, scenes.size());
        assertEquals(1, ((GrandmaGardenScript) scenes.get(0)).variant);
    }

    @Test
    public void theDogsBoneStepEndsAndItsKennelLifeGoesOn() {
        // Not while the dog rests (the rest's end gives the dog a new kennel life), nor between two lives.
        for (int i = 0; i < 20 && (arena.getDog().getScript().subScript instanceof KennelRestScript
                || !arena.getDog().getScript().running); i++) run(1000);
        Script life = arena.getDog().getScript();
        BoneScript bone = new BoneScript("ScriptKennelBone");
        // The bone step runs inside the dog's current life script instead of replacing it.
        life.runSubScript(bone, null);
        run(3000);
        // The step ended on its own: it started, is no longer running, and was not cancelled.
        assertTrue(bone.started && !bone.running && !bone.cancelled);
        // The same life object is still the dog's script and is running once the step is over.
        assertTrue(life.running && arena.getDog().getScript() == life);
    }
}
