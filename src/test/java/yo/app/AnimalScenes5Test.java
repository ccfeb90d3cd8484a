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
        assertEquals(-400f, dog.getWorldX(), 1f);
    }

    @Test
    public void pigSunbatheRunsThePigsWandering() throws Exception {
        MainActivity activity = AnimalScenesTest.play("2025-07-15", "pig/pig_sunbathe", 1000);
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
        activity.stage.queueMotion(new unnamed.MotionEvent2(unnamed.MotionEvent2.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new unnamed.MotionEvent2(unnamed.MotionEvent2.ACTION_UP, point.values[0], point.values[1]));
        MainScreenTest.run(300);
        Joint pig = AnimalScenesTest.arena(activity).getPig();
        assertEquals("pig_sep_3", AnimalScenesTest.scriptOf(pig));
        // FlyThroughAction 8: the pig in close-up at the view's edge, the calendar clip playing.
        assertTrue(pig.closeUp);
        assertEquals("scene/big_screen/calendar", pig.trackAnims[0]);
        for (int i = 0; i < 40 && !"pig_wander".equals(AnimalScenesTest.scriptOf(pig)); i++) {
            MainScreenTest.run(500);
        }
        // The calendar clip has played: the pig leaves the close-up for its place in the yard and wanders.
        assertEquals("pig_wander", AnimalScenesTest.scriptOf(pig));
        assertTrue(!pig.closeUp);
        Projector projector = pig.getProjector();
        assertEquals(projector.toScreen(projector.projectX(pig.getWorldX(), pig.getWorldZ())), pig.getX(), 0.01f);
    }

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
