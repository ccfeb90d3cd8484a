/*
 * Follows the grandpa_ufo scene frame by frame, in steps of 500 ms, for at most 200 steps or until
 * the scenario stops running. Each step records three things in turn: the UFO at world y -1400
 * while grandpa is hidden, the alien's x offset from grandpa when he first shows again, and
 * whether the UFO's leaf script reaches ufo_alien_chase after both of those were seen. The flags
 * only ever turn on, so each holds if it was true at any step.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** The UFO's abduction of grandpa, picked from the landscape-action list, step by step. */
@RunWith(RobolectricTestRunner.class)
public class UfoEvents2Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void grandpaUfoStepsWaitInTurnAndGrandpaComesBack() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/grandpa_ufo", 0);
        unnamed.VillageArena arena = AnimalScenesTest.arena(activity);
        var grandpa = arena.characters.getGrandpa();
        unnamed.Script scene = grandpa.getScript();
        assertTrue(scene instanceof unnamed.GrandpaScenario);
        boolean overGrandpa = false;
        float landedBeside = Float.NaN;
        boolean chaseAfterBoth = false;
        for (int i = 0; i < 200 && scene.running; i++) {
            // Step 0: the UFO comes down over the hidden grandpa.
            overGrandpa |= arena.ufo.getWorldY() == -1400f && !grandpa.isVisible();
            // The alien's "fall_out": grandpa shows again and the alien lands at his x.
            if (Float.isNaN(landedBeside) && grandpa.isVisible()) {
                // Taken only once, at the first visible frame; for example alien x 300 and grandpa
                // x 300 give an offset of 0, which the assertion below needs within 0.01.
                landedBeside = arena.alien.getWorldX() - grandpa.getWorldX();
            }
            unnamed.Script ufoScript = arena.ufo.getScript();
            // The chase counts only while the UFO has a script whose leaf's dump tree names
            // ufo_alien_chase.
            if (ufoScript != null && ufoScript.getLeafScript().dumpTree("/").contains("ufo_alien_chase")) {
                // The chase is credited only when it follows both earlier steps, so an
                // out-of-order chase does not pass.
                chaseAfterBoth |= overGrandpa && !Float.isNaN(landedBeside);
            }
            MainScreenTest.run(500);
        }
        assertFalse(scene.running);
        assertTrue(overGrandpa);
        assertEquals(0f, landedBeside, 0.01f);
        assertTrue(AnimalScenesTest.log(), chaseAfterBoth);
        assertTrue(grandpa.isVisible());
    }
}
