package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LayoutControl;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** More of the animals' scenes, picked from the landscape-action list (or the debug panel), play through and end. */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenes2Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** The actor's running script chain ("provided/ ScriptPigPuddleFun/ ScriptGo"), or null. */
    static String tree(BowlObject actor) {
        return actor.getScript() == null ? null : actor.getScript().getLeafScript().dumpTree("/");
    }

    /** Runs the app in half seconds until the actor's script chain ends with the tail (at most seconds). */
    static boolean runUntil(BowlObject actor, String tail, int seconds) {
        for (int i = 0; i < seconds * 2 && !String.valueOf(tree(actor)).endsWith(tail); i++) {
            MainScreenTest.run(500);
        }
        return String.valueOf(tree(actor)).endsWith(tail);
    }

    @Test
    public void pigBathBrushesThePigThenItLeavesThePuddle() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "pig/pig_bath", 0);
        BowlObject pig = AnimalScenesTest.arena(activity).getPig();
        // ScriptAction2 22: the puddle scene (inPuddle) thinks each time its queue runs empty; its
        // first think starts the bath (BathScript), whose brushing track plays to its end.
        assertTrue(tree(pig), runUntil(pig, "ScriptPigPuddleFun/ ScriptPigPuddleFun", 15));
        assertEquals("scene/bath/brush_back", pig.getAnimationName());
        assertTrue(tree(pig), runUntil(pig, "provided/ ScriptPigPuddleFun", 5));
        // More idles (or the spa), then the end pose and the pig runs off (a go without destination).
        assertTrue(tree(pig), runUntil(pig, "ScriptPigPuddleFun/ ScriptGo", 40));
        float from = pig.getWorldX();
        MainScreenTest.run(2000);
        assertTrue(Math.abs(pig.getWorldX() - from) > 30);
    }

    @Test
    public void cowMooEndsAndTheCowWandersAgain() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "cow/cow", 0);
        BowlObject cow = AnimalScenesTest.arena(activity).getCow();
        // ScriptAction2 9: the cow's DogHowlScript plays one sound animation once (about a second,
        // which a loaded machine may already have run through: AnimalScenesTest sees it start), then ends.
        if (cow.getScript() instanceof unnamed.DogHowlScript) {
            assertTrue(cow.getAnimationName(), cow.getAnimationName().startsWith("sit/howls_"));
        }
        assertTrue(tree(cow), runUntil(cow, "ScriptGo", 5));
        assertEquals("cow_wander", cow.getScript().id);
    }

    @Test
    public void cowFigureSkateEndsAndTheCowWandersAgain() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-01-15", "cow/cow_figure_skate", 500);
        BowlObject cow = AnimalScenesTest.arena(activity).getCow();
        // ScriptAction2 12: CatCharacterScript plays its clip and ends, and the cow wanders.
        String log = AnimalScenesTest.log();
        assertTrue(log, log.contains("actor=cow, scripts=cat_character"));
        assertTrue(log, log.substring(log.indexOf("scripts=cat_character")).contains("actor=cow, scripts=cow_wander"));
        assertEquals("cow_wander", cow.getScript().id);
    }

    static MainActivity debugScenario(String name) throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 68));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 68));
        MainScreenTest.run(200);
        // One frame after the tap: the scenario's clips are a second long.
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName("scenario:" + name), 32);
        return activity;
    }

    @Test
    public void debugTestCowPlaysItsClipAndWanders() throws Exception {
        BowlObject cow = AnimalScenesTest.arena(debugScenario("test_cow")).getCow();
        // ArenaScriptAction 17: CowScript plays the clip of its id where the cow stands, then the cow wanders.
        assertEquals("cow", cow.getAnimationName());
        assertTrue(tree(cow), runUntil(cow, "ScriptGo", 5));
        assertEquals("cow_wander", cow.getScript().id);
    }

    @Test
    public void debugTestDogWalksFromTheKennelAndEnds() throws Exception {
        BowlObject dog = AnimalScenesTest.arena(debugScenario("test_dog")).getDog();
        // ArenaScriptAction 15: DogHowlScript 5 puts the dog at the kennel (nav node 0), spawned,
        // and walks it to spot 1 (x 100), then waits a second and ends; the dog's kennel life follows.
        assertTrue(tree(dog), runUntil(dog, "landscape/ ScriptGo", 5));
        assertTrue(dog.spawned);
        float from = dog.getWorldX();
        MainScreenTest.run(2000);
        assertTrue(dog.getWorldX() - from > 30);
        unnamed.Script scene = dog.getScript();
        for (int i = 0; i < 200 && scene.running && String.valueOf(tree(dog)).endsWith("ScriptGo"); i++) {
            MainScreenTest.run(100);
        }
        assertEquals(100f, dog.getWorldX(), 1f);
        for (int i = 0; i < 40 && scene.running; i++) {
            MainScreenTest.run(500);
        }
        MainScreenTest.run(100);
        assertTrue(scene.started && !scene.cancelled);
        assertEquals("ScriptKennelLife", AnimalScenesTest.scriptOf(dog));
    }
}
