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
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Grandparents' scenes: the balalayka, the milking, the walk around the house and the pull-ups. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScenes11Test {

    /** Runs frames (sleeping ms of wall clock after each 500 ms of game time) while the script runs; returns the actor's first-track animations seen. */
    static Set<String> runWhile(unnamed.Script script, BowlObject actor, long sleep) throws InterruptedException {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 600 && script.running; i++) {
            MainScreenTest.run(500);
            Thread.sleep(sleep);
            seen.add(actor.currentAnimations[0]);
        }
        return seen;
    }

    /** Picks grandpa's action (summer) and returns his script, checked to be the scene's class. */
    static unnamed.Script pick(String action, Class<?> sceneClass) throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandpa/" + action, 0);
        unnamed.Script scene = AnimalScenesTest.arena(activity).characters.getGrandpa().getScript();
        assertTrue(String.valueOf(scene), sceneClass.isInstance(scene));
        return scene;
    }

    /** Plays grandpa's scene to its end; his life at home goes on. Returns his animations seen. */
    static Set<String> playToEnd(String action, Class<?> sceneClass) throws Exception {
        unnamed.Script scene = pick(action, sceneClass);
        BowlObject grandpa = (BowlObject) ((unnamed.ScriptActorBase) scene).getActor();
        Set<String> seen = runWhile(scene, grandpa, 0);
        assertFalse(scene.running);
        // His exit may hand him on through a walk before his life at home takes him.
        for (int i = 0; i < 40 && !(grandpa.getScript() instanceof unnamed.HomeLifeScript); i++) {
            MainScreenTest.run(500);
        }
        assertTrue(grandpa.getScript() + " " + seen, grandpa.getScript() instanceof unnamed.HomeLifeScript);
        return seen;
    }

    @Test
    public void balalaykaPlaysPutsItAwayAndGoesHome() throws Exception {
        Set<String> seen = playToEnd("balalayka", unnamed.GrandpaBenchScene.class);
        assertTrue(seen.toString(), seen.contains("balalayika/balalayka_finish")
            && seen.stream().anyMatch(a -> a != null && a.startsWith("home_in/")));
    }

    @Test
    public void grandmaMilksTheCowThenBothLivesGoOn() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "grandma/milk", 0);
        var arena = AnimalScenesTest.arena(activity);
        var grandma = arena.getGrandma();
        var cow = arena.getCow();
        // The cow walks toward its milking place first; then grandma runs her side of the scene.
        for (int i = 0; i < 400 && !(grandma.getScript() instanceof unnamed.ScriptMilk); i++) {
            MainScreenTest.run(500);
        }
        unnamed.Script side = grandma.getScript();
        assertTrue(String.valueOf(side), side instanceof unnamed.ScriptMilk);
        unnamed.Script scene = ((unnamed.ScriptMilk) side).scene;
        // The milking lasts 10 to 31 s of the wall clock.
        Set<String> seen = runWhile(scene, grandma, 200);
        assertFalse(scene.running);
        assertTrue(seen.toString(), seen.stream().anyMatch(a -> a != null && a.startsWith("milk/end")));
        assertTrue(grandma.getScript() instanceof unnamed.HomeLifeScript);
        // The cow's life takes it up again within its next updates.
        for (int i = 0; i < 20 && !"cow_wander".equals(AnimalScenesTest.scriptOf(cow)); i++) {
            MainScreenTest.run(100);
        }
        assertEquals("cow_wander", AnimalScenesTest.scriptOf(cow));
    }

    @Test
    public void grandpaWalksBothRoundsOfTheHouse() throws Exception {
        unnamed.Script scene = pick("turns", unnamed.GrandpaScenario.class);
        unnamed.MovingActor grandpa = (unnamed.MovingActor) ((unnamed.ScriptActorBase) scene).getActor();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 200 && !seen.contains("walk/45_to_0"); i++) {
            MainScreenTest.run(500);
            seen.add(grandpa.currentAnimations[0]);
        }
        assertTrue(seen.toString(), seen.contains("walk/from_45_to_0") && seen.contains("walk/45_to_0"));
        assertTrue(scene.running);
        assertEquals(grandpa.arena.landscapeHelper.navMesh.getNode(11).position.values[0], grandpa.getWorldX(), 1f);
    }

    @Test
    public void pullupsPlayThenHisLifeGoesOn() throws Exception {
        Set<String> seen = playToEnd("pullups", unnamed.GrandpaWorkoutScene.class);
        assertTrue(seen.toString(), seen.contains("pull_up/default") && seen.contains("pull_up/end"));
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
