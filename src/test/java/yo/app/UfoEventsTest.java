/*
 * Plays UFO landscape actions on a summer date and follows their sprites. The cow test checks that
 * the action's log line appears, that the cow runs cow_wander, fades in to full alpha and then
 * moves. The grandpa test steps 500 ms at a time, picks up the AlienChaseScript once it appears as
 * the UFO's subscript, and notes whether the police UFO is ever seen flying. It then checks the
 * chase has ended within the allowed pass range and that every UFO actor has hidden.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The UFO's abductions, picked from the landscape-action list. */
@RunWith(RobolectricTestRunner.class)
public class UfoEventsTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void ufoCowFadesOnTheRoadAndWanders() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "ufo/ufo_cow", 500);
        unnamed.Sprite cow = AnimalScenesTest.arena(activity).getCow();
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("landscape action ufo/ufo_cow plays"));
        assertEquals("cow_wander", AnimalScenesTest.scriptOf(cow));
        // Waits at most 10 steps of 500 ms for the fade-in to reach alpha 1, then the assertions
        // below decide.
        for (int i = 0; i < 10 && cow.getAlpha() < 1f; i++) {
            MainScreenTest.run(500);
        }
        assertTrue(cow.isVisible());
        assertEquals(1f, cow.getAlpha(), 0.01f);
        float x = cow.getWorldX();
        // Three seconds of wandering must move the cow more than one world unit along x.
        MainScreenTest.run(3000);
        assertTrue(cow.spawned);
        assertNotEquals(x, cow.getWorldX(), 1f);
    }

    @Test
    public void grandpaUfoEndsInTheAlienChaseWithThePolice() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/grandpa_ufo", 500);
        unnamed.VillageArena arena = AnimalScenesTest.arena(activity);
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("landscape action grandpa/grandpa_ufo plays"));
        unnamed.AlienChaseScript chase = null;
        boolean policeFlew = false;
        // At most 120 steps; once a chase is caught the loop stops as soon as it ends, and before
        // that it keeps waiting.
        for (int i = 0; i < 120 && (chase == null || chase.running); i++) {
            unnamed.Script sequence = arena.ufo.getScript();
            // Only the first chase seen is kept, so a later subscript cannot replace it.
            if (chase == null && sequence != null && sequence.subScript instanceof unnamed.AlienChaseScript) {
                chase = (unnamed.AlienChaseScript) sequence.subScript;
            }
            // The police counts only on a frame where the second UFO runs ufo_police, is visible
            // and has a finite x.
            policeFlew |= "ufo_police".equals(AnimalScenesTest.scriptOf(arena.secondUfo))
                    && arena.secondUfo.isVisible() && Float.isFinite(arena.secondUfo.getWorldX());
            MainScreenTest.run(500);
        }
        assertNotNull(AnimalScenesTest.log(), chase);
        assertFalse(chase.running);
        assertTrue(policeFlew);
        // 3 to 5 passes fly; the tick that ends the chase counts one more.
        assertTrue("passes " + chase.passCount, chase.passCount >= 4 && chase.passCount <= 6);
        assertFalse(arena.secondUfo.isVisible());
        // Gone, the alien (taken aboard) and its UFO hide until their next event.
        assertFalse(arena.alien.isVisible());
        assertFalse(arena.ufo.isVisible());
    }
}
