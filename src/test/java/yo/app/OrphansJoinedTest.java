package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

/** Parts that their owners start: the dog howls while grandpa plays music. */
@RunWith(RobolectricTestRunner.class)
public class OrphansJoinedTest {

    /** Grandpa's balalayka is music ("music_play"): the dog sits and howls until it ends, then stands up. */
    @Test
    public void theDogHowlsWhileGrandpaPlaysTheBalalayka() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/balalayka", 0);
        unnamed.VillageArena arena = AnimalScenesTest.arena(activity);
        unnamed.DogPet dog = arena.getDog();
        unnamed.Script bench = arena.getGrandpa().getScript();
        Set<String> whilePlaying = new HashSet<>();
        for (int i = 0; i < 200 && bench.running; i++) {
            MainScreenTest.run(500);
            assertEquals("dog_howl", AnimalScenesTest.scriptOf(dog));
            whilePlaying.add(dog.currentAnimations[0]);
        }
        assertFalse(bench.running);
        assertTrue(whilePlaying.toString(), whilePlaying.stream().anyMatch(a -> a.startsWith("sit/howls_"))
            && whilePlaying.stream().anyMatch(a -> a.startsWith("sit/idle_")));
        // The music over, it stands up and goes back to its kennel life (after the howl under way:
        // its wait of up to 5 s, the howl, a sit idle and the stand, with their mixes).
        Set<String> after = new HashSet<>();
        for (int i = 0; i < 40 && !"ScriptKennelLife".equals(AnimalScenesTest.scriptOf(dog)); i++) {
            MainScreenTest.run(500);
            after.add(dog.currentAnimations[0]);
        }
        assertTrue(after.toString(), after.contains("pose_change/sit_to_stand"));
        assertEquals("ScriptKennelLife", AnimalScenesTest.scriptOf(dog));
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
