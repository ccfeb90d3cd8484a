package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Joint;
import unnamed.Projector;
import yo.activity.MainActivity;

/** The dog's own action, the pig's sunbathe and the pig's calendar (sep_3) to their ends. */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenes5Test {

    /** DogAction(dog, 3): the reset dog runs its life anew (the kind VillageArena starts it with). */
    @Test
    public void theDogActionStartsTheDogsKennelLifeAgain() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        unnamed.DogPet dog = AnimalScenesTest.arena(activity).getDog();
        Object life = dog.getScript();
        ForecastPanelTest.tap(activity, AnimalScenesTest.label(activity, "dog/dog"));
        MainScreenTest.run(1000);
        assertTrue(AnimalScenesTest.log(), AnimalScenesTest.log().contains("landscape action dog/dog plays"));
        assertTrue(dog.getScript() instanceof unnamed.KennelLifeScript);
        assertNotSame(life, dog.getScript());
    }

    @Test
    public void pigSunbatheRunsThePigsWandering() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        // The wandering's first draw at 0.25 keeps the pig under the provider (a draw below 0.01 sends it
        // off on a route script of its own, which replaces the pig's script).
        Object random = swapRandom(new java.util.Random() {
            @Override
            public float nextFloat() {
                return 0.25f;
            }
        });
        unnamed.LayoutControl label = AnimalScenesTest.label(activity, "pig/pig_sunbathe");
        try {
            ForecastPanelTest.tap(activity, label);
        } finally {
            swapRandom(random);
        }
        Joint pig = AnimalScenesTest.arena(activity).getPig();
        // ScriptAction2 16: PigWanderScript (the pig's PigWanderState, mode 2) under a provider.
        unnamed.ProvidedScript provided = (unnamed.ProvidedScript) pig.getScript();
        assertEquals(2, ((unnamed.PigWanderState) provided.subScript).getMode());
    }

    @Test
    public void sep3ShowsThePigWithItsCalendarThenItWandersAgain() throws Exception {
        // sep_3 is offered to the Russian culture only (SeasonActionsManager), which follows the device language.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("ru"));
        MainActivity activity;
        try {
            activity = LandscapeActionsTest.start("2025-07-15");
        } finally {
            java.util.Locale.setDefault(locale);
        }
        // The label's tap (as ForecastPanelTest.tap), with 0.3 s after it: the calendar clip lasts a second.
        unnamed.LayoutControl label = AnimalScenesTest.label(activity, "pig/sep_3");
        unnamed.Vector2 point = label.localToGlobal(new unnamed.Vector2(label.width / 2, label.height / 2));
        activity.stage.queueMotion(new unnamed.StageMotionEvent(unnamed.StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new unnamed.StageMotionEvent(unnamed.StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
        MainScreenTest.run(300);
        Joint pig = AnimalScenesTest.arena(activity).getPig();
        unnamed.Script scene = pig.getScript();
        assertEquals("pig_sep_3", scene.id);
        // FlyThroughAction 8: the pig in close-up at the view's edge, the calendar clip playing.
        assertTrue(pig.closeUp);
        assertEquals("scene/big_screen/calendar", pig.trackAnims[0]);
        for (int i = 0; i < 40 && scene.running; i++) {
            MainScreenTest.run(500);
        }
        MainScreenTest.run(500);
        // The clip has played and the scene ended by itself: the pig leaves the close-up for its place
        // in the yard, and its life (PigActor.doScriptFinish) takes it back.
        assertTrue(scene.started && !scene.running && !scene.cancelled);
        assertTrue(!pig.closeUp);
        Projector projector = pig.getProjector();
        assertEquals(projector.toScreen(projector.projectX(pig.getWorldX(), pig.getWorldZ())), pig.getX(), 0.01f);
        assertTrue(pig.getScript() != null && pig.getScript() != scene);
    }

    /** Puts the source in as the game's random draws (GameGlobals.random's impl) and gives back the one it had. */
    static Object swapRandom(Object source) throws Exception {
        java.lang.reflect.Field impl = unnamed.GameGlobals.random.getClass().getDeclaredField("impl");
        impl.setAccessible(true);
        Object old = impl.get(unnamed.GameGlobals.random);
        impl.set(unnamed.GameGlobals.random, source);
        return old;
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
