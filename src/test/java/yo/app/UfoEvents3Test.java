package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** grandpa_ufo after the alien's fall: its steps in turn, and the alien at a real place. */
@RunWith(RobolectricTestRunner.class)
public class UfoEvents3Test {

    @Test
    public void alienStepsPlayInTurnAndTheAlienStandsBesideGrandpa() throws Exception {
        try {
            unnamed.VillageArena arena = AnimalScenesTest.arena(AnimalScenesTest.play("2025-07-15", "grandpa/grandpa_ufo", 0));
            var grandpa = arena.characters.getGrandpa();
            unnamed.Script scene = grandpa.getScript();
            // After "fall_out" grandpa shows and the alien's part plays fail, drink, talk, drink, talk, call_ufo.
            long afterFall = 0;
            float landedAt = Float.NaN;
            for (int frames = 0; scene.running && frames < 200; frames++) {
                MainScreenTest.run(500);
                if (grandpa.isVisible() && scene.getLeafScript() instanceof unnamed.AlienScript) {
                    // The alien lands on the screen where grandpa stands, one step of depth behind him.
                    landedAt = afterFall == 0 ? arena.alien.getX() - grandpa.getX() : landedAt;
                    afterFall += 500;
                }
            }
            assertFalse(scene.running);
            assertTrue("the alien's part lasted " + afterFall + " ms after the fall", afterFall >= 4000);
            assertEquals(0f, landedAt, 1f);
            assertFalse(Float.isNaN(arena.alien.getX()));
        } finally {
            yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
        }
    }
}
