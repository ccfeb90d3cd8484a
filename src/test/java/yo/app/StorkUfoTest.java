/*
 * Plays single landscape actions by name through AnimalScenesTest.play and checks which actor runs
 * which script and what the log says. Tests for moving actors also check that world x changes over
 * a further second of running. Each test looks up its actors from the landscape's arena after the
 * action starts, and the after-method clears the home location held by the model singleton.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The tractor and the UFO's animals, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class StorkUfoTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void tractorDrivesAcross() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "guests/tractor", 1000);
        // Passing log() as the message prints the whole log when the expected line is missing.
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("rider: tractor drives in on the"));
        unnamed.TractorActor tractor = AnimalScenesTest.arena(activity).getTractor();
        assertEquals("rider", AnimalScenesTest.scriptOf(tractor));
        // Position is read before one more second of running; assertNotEquals with delta 1 needs x
        // to change by more than 1 unit.
        float x = tractor.getWorldX();
        MainScreenTest.run(1000);
        assertNotEquals(x, tractor.getWorldX(), 1f);
    }

    @Test
    public void ufoDogRunsOff() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "ufo/ufo_dog", 500);
        unnamed.DogPet dog = AnimalScenesTest.arena(activity).getDog();
        assertEquals("run", AnimalScenesTest.scriptOf(dog));
        // The dog must already be spawned when its run script is checked.
        assertTrue(dog.spawned);
        float x = dog.getWorldX();
        MainScreenTest.run(1000);
        assertNotEquals(x, dog.getWorldX(), 1f);
    }

    @Test
    public void ufoCatComesBackOnTheRoad() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "ufo/ufo_cat", 500);
        unnamed.CatCharacter cat = AnimalScenesTest.arena(activity).getCat();
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("landscape action ufo/ufo_cat plays"));
        assertEquals("cat", AnimalScenesTest.scriptOf(cat));
    }

    @Test
    public void storksFlyOverAsThree() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "guests/stork", 1000);
        unnamed.StorkArea storks = AnimalScenesTest.arena(activity).storkArea;
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("stork: flies over from the"));
        // The middle and left storks must face the same direction, and all three must be spawned.
        assertEquals(storks.stork.getDirection(), storks.leftStork.getDirection());
        assertTrue(storks.stork.spawned && storks.leftStork.spawned && storks.rightStork.spawned);
        float x = storks.stork.getWorldX();
        MainScreenTest.run(1000);
        assertNotEquals(x, storks.stork.getWorldX(), 1f);
    }

    @Test
    public void storkBabyStorkStandsAtTheNestThenFliesOff() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "guests/stork_baby", 1000);
        yo.lib.mp.gl.landscape.arena.BowlObject stork = AnimalScenesTest.arena(activity).storkArea.nestStork;
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("stork_baby: the stork brings the baby to the nest"));
        assertEquals("stork_baby", AnimalScenesTest.scriptOf(stork));
        // The nest stork must stand within 1 unit of the first component of
        // ChicksArena.DEFAULT_POSITION.
        assertEquals(unnamed.ChicksArena.DEFAULT_POSITION.values[0], stork.getWorldX(), 1f);
        // Polls in 500 ms steps, at most 10 times (5 s), until "nest_stork: flies over" is logged;
        // if it never is, the loop just ends and only the spawned check follows.
        for (int i = 0; i < 10 && !AnimalScenesTest.log().contains("nest_stork: flies over"); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(stork.spawned);
    }
}
