package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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
        // The music over, it ends the howl it waits for (up to 5 s, then the howl), stands up and goes back to its kennel life.
        Set<String> after = new HashSet<>();
        for (int i = 0; i < 60 && !"ScriptKennelLife".equals(AnimalScenesTest.scriptOf(dog)); i++) {
            MainScreenTest.run(500);
            after.add(dog.currentAnimations[0]);
        }
        assertTrue(after.toString(), after.contains("pose_change/sit_to_stand"));
        assertEquals("ScriptKennelLife", AnimalScenesTest.scriptOf(dog));
    }

    /** The howl's named events play its sounds: start, loop and end, each under its own event. */
    @Test
    public void theHowlsEventsPlayItsSounds() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/balalayka", 0);
        unnamed.DogPet dog = AnimalScenesTest.arena(activity).getDog();
        for (int i = 0; i < 40 && !String.valueOf(dog.currentAnimations[0]).startsWith("sit/howls_"); i++) {
            MainScreenTest.run(250);
        }
        rs.lib.mp.spine.SpineTrackEntry howl = dog.spineObject.getTrack(0);
        assertTrue(howl.getAnimationName(), howl.getAnimationName().startsWith("sit/howls_"));
        ShadowLog.clear();
        for (String event : new String[] {"howl_start", "howl_loop_1", "howl_end"}) {
            howl.getOnEvent().dispatch(new rs.lib.mp.spine.TrackEvent(5, event));
        }
        // The sounds are missing art here: each is logged as it is first played.
        assertEquals(List.of("dog_howl_start", "dog_howl_loop", "dog_howl_end"), ShadowLog.getLogs().stream()
            .map(log -> log.msg).filter(msg -> msg.startsWith("SoundPool: sound missing, skipped: dog_howl"))
            .map(msg -> msg.substring(msg.lastIndexOf(' ') + 1)).collect(Collectors.toList()));
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
