package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DisplayObject;
import unnamed.LayoutControl;
import unnamed.StageMotionEvent;
import unnamed.Rectangle;
import unnamed.Vector2;
import yo.activity.MainActivity;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Taps on the dog and the chickens, and the cat's walk home (debug scenario "1"). */
@RunWith(RobolectricTestRunner.class)
public class AnimalScenes4Test {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** A tap at the middle of the object's hit area, through the stage's motion queue (as AppStart's tap step). */
    static void tap(MainActivity activity, DisplayObject target) {
        Rectangle hit = target.getHitRect();
        Vector2 point = target.localToGlobal(new Vector2(hit.getX() + hit.getWidth() / 2, hit.getY() + hit.getHeight() / 2));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
    }

    @Test
    public void aTapOnTheDogReachesItsKennelLife() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        unnamed.DogPet dog = AnimalScenesTest.arena(activity).getDog();
        // The action list (opened by the start) closes again, off the dog.
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        unnamed.KennelLifeScript life = (unnamed.KennelLifeScript) dog.getScript();
        int allowance = life.getIdleCount();
        tap(activity, dog);
        MainScreenTest.run(100);
        // KennelLifeScript.doTap: the first taps (1 to 4) queue kennel/tap with the bark sounds, and
        // each starts the 10 s countdown after which the allowance is drawn again.
        assertEquals(allowance - 1, life.getIdleCount());
        assertTrue(String.valueOf(life.getTimeoutMs()), life.getTimeoutMs() > 9000);
    }

    @Test
    public void aWalkingChickenRunsFromATap() throws Exception {
        // The flock walks when the village's launch draws below 0.5 (else it plays its show animation).
        java.lang.reflect.Field impl = unnamed.GameGlobals.random.getClass().getDeclaredField("impl");
        impl.setAccessible(true);
        Object random = impl.get(unnamed.GameGlobals.random);
        impl.set(unnamed.GameGlobals.random, new java.util.Random(1) {
            @Override
            public float nextFloat() {
                return 0.25f;
            }
        });
        MainActivity activity;
        try {
            activity = LandscapeActionsTest.start("2025-07-15");
        } finally {
            impl.set(unnamed.GameGlobals.random, random);
        }
        BowlObject chicken = (BowlObject) AnimalScenesTest.arena(activity).chickenFlock.chickens.get(0);
        unnamed.ChickenBehavior behavior = (unnamed.ChickenBehavior) chicken.getScript().subScript;
        assertTrue(!runsAway(behavior));
        tap(activity, chicken);
        MainScreenTest.run(100);
        // ChickenBehavior.onStageMotion: a tap within 40 units sends it to one of its idle nodes (27, 28).
        assertTrue(runsAway(behavior));
    }

    static boolean runsAway(unnamed.ChickenBehavior behavior) {
        java.util.ArrayList<Object> steps = new java.util.ArrayList<>(behavior.getRuntime().queue);
        steps.add(behavior.getRuntime().current);
        for (Object step : steps) {
            if (step instanceof unnamed.Animator && behavior.idlePoses.contains(((unnamed.Animator) step).nodeIndex)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void debugScenarioOneWalksTheCatHomeThenItIdles() throws Exception {
        MainActivity activity = LandscapeActionsTest.start("2025-07-15");
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 68));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 68));
        MainScreenTest.run(200);
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName("scenario:1"));
        unnamed.CatCharacter cat = AnimalScenesTest.arena(activity).getCat();
        // ScriptAction2 0: GoHomeScript puts the cat at home and walks it to (-200, 130) from there.
        assertEquals("ScriptCatGoHome", AnimalScenesTest.scriptOf(cat));
        for (int i = 0; i < 60 && "ScriptCatGoHome".equals(AnimalScenesTest.scriptOf(cat)); i++) {
            MainScreenTest.run(500);
        }
        assertEquals(-303f, cat.getWorldX(), 1f);
        assertEquals(1349f, cat.getWorldZ(), 3f);
        // Then the cat is back in its life.
        assertEquals("cat_idle", AnimalScenesTest.scriptOf(cat));
    }
}
