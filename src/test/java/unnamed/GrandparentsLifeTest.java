package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.app.MainScreenTest;

/** The grandparents' life at home in a winter village (New York, dry, on 2025-01-15), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GrandparentsLifeTest {
    VillageArena arena;

    @Before
    public void start() throws Exception {
        Field impl = GameGlobals.random.getClass().getDeclaredField("impl");
        impl.setAccessible(true);
        ((Random) impl.get(GameGlobals.random)).setSeed(7L);
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "5128581").putExtra("date", "2025-01-15");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        arena = ((ChristmasLandscape) activity.landscape).model;
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void grandpasLifePicksByWeightAmongTheScenesWhoseRulesHoldNow() {
        // Winter: the snowman and the winter fishing, not mowing or digging (their rules); the fist and
        // the gun (GrandpaSingleAction 0 and 3) weigh 0.1 against the others' 1; weight 0 is never picked.
        HomeLifeScript life = new HomeLifeScript(arena.getGrandpa(), 0L);
        Map<String, Integer> picks = new HashMap<>();
        for (int i = 0; i < 2000; i++) {
            Script scene = life.createActivity();
            String variant = scene instanceof GrandpaSingleAction ? "" + ((GrandpaSingleAction) scene).variant
                : scene instanceof GrandpaWorkoutScene ? "" + ((GrandpaWorkoutScene) scene).variant : "";
            picks.merge(scene.getClass().getSimpleName() + variant, 1, Integer::sum);
        }
        assertEquals(Set.of("GrandpaScenario", "FishingWinterScene", "GrandpaWorkoutScene0", "GrandpaWorkoutScene1",
            "GrandpaSingleAction0", "GrandpaSingleAction3"), picks.keySet());
        // 0.1 of 4.2 each: about 48 in 2000.
        for (String mini : new String[] {"GrandpaSingleAction0", "GrandpaSingleAction3"}) {
            assertTrue(picks.toString(), picks.get(mini) > 15 && picks.get(mini) < 100);
        }
        // Picked at home (as after a restart), the gun plays at the door and leaves him in, to his life again.
        MovingActor grandpa = arena.getGrandpa();
        grandpa.restart();
        ((HomeLifeScript) grandpa.getScript()).next = new GrandpaSingleAction(3);
        Set<String> clips = new HashSet<>();
        for (int i = 0; i < 40 && !(clips.contains("mini_scene/go_out_with_a_gun") && grandpa.getScript() instanceof HomeLifeScript); i++) {
            MainScreenTest.run(250);
            clips.add(grandpa.currentAnimations[0]);
        }
        assertTrue(clips.toString(), clips.contains("mini_scene/go_out_with_a_gun"));
        assertTrue(grandpa.getScript() instanceof HomeLifeScript);
        assertFalse(grandpa.isVisible());
    }

    @Test
    public void aSceneThatStartsAtHomePickedOutOfDoorsPlaysOnceHeIsIn() {
        // Out of doors, away from the door, his life picks the gun (it starts at home): he walks in, then it plays.
        MovingActor grandpa = arena.getGrandpa();
        Vector2 door = arena.landscapeHelper.navMesh.getNode(2).position;
        grandpa.setSpawned(true);
        grandpa.setVisible(true);
        grandpa.setWorldPositionXZ(new Vector2(door.coords[0] + 300.0f, door.coords[1]));
        HomeLifeScript life = new HomeLifeScript(grandpa, 0L);
        life.next = new GrandpaSingleAction(3);
        grandpa.runScript(life);
        Set<String> clips = new HashSet<>();
        for (int i = 0; i < 240 && !clips.contains("mini_scene/go_out_with_a_gun"); i++) {
            MainScreenTest.run(250);
            clips.add(grandpa.currentAnimations[0]);
        }
        assertTrue(clips.toString(), clips.contains("mini_scene/go_out_with_a_gun"));
    }

    @Test
    public void grandmaWithNoWinterSceneStaysIn() {
        // Her life picks at home; with none of her scenes in season she rests again, hidden.
        boolean out = false;
        for (int i = 0; i < 240; i++) {
            MainScreenTest.run(250);
            out |= arena.getGrandma().isVisible();
        }
        assertFalse(out);
        assertTrue(arena.getGrandma().getScript() instanceof HomeLifeScript);
    }
}
