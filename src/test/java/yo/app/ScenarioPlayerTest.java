/*
 * Drives MainActivity under Robolectric against a local weather server and checks that two ways of
 * starting playback step through several distinct landscape actions. start builds and sets up the
 * activity with a location and date in its intent, plus at most one flag extra, then waits until
 * the main screen has loaded. watch then advances the app in 100 ms steps and collects each
 * non-null current action in first-seen order. ShadowLog lines confirm which actors and scripts
 * played, and the after-method clears the home location and disposes the landscape.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.LayoutControl;
import yo.activity.MainActivity;

/** The debug scenario player (key 68, "test_play") and LandscapeActionsTask ("playActions") play actions in turn. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioPlayerTest {

    /**
     * Set by start so forgetHome can reach the landscape; if a test fails before that, the
     * NullPointerException from controller.get() is a RuntimeException and is caught and printed
     * below.
     */
    ActivityController<MainActivity> controller;

    @After
    public void forgetHome() {
        // The home location lives on a model singleton that outlives each test, so it is reset
        // here.
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
        // The landscape goes: what it still plays plays no more. (Disposing the village's actors
        // fails today at PondPart.firstActor, after the landscape is marked disposed.)
        try {
            // A RuntimeException from disposal is printed, not rethrown, so it does not fail the
            // test.
            controller.get().landscape.dispose();
        } catch (RuntimeException e) {
            System.out.println("landscape dispose: " + e);
        }
    }

    MainActivity start(String extra) throws Exception {
        yo.server.WeatherServer.start();
        // When given, the extra is set to "1"; start("playActions") makes the activity see that
        // flag at launch, and start(null) adds none.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "2643743").putExtra("date", "2025-07-15");
        if (extra != null) {
            intent.putExtra(extra, "1");
        }
        // setup() takes the activity through create, start and resume before the load wait.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        return activity;
    }

    /** The distinct current actions seen while the app runs for ms. */
    static ArrayList<Object> watch(MainActivity activity, long ms) {
        LinkedHashSet<Object> seen = new LinkedHashSet<>();
        // Samples ms/100 times, rounded up: watch(activity, 7000) samples 70 times, each after
        // running the app for 100 ms.
        for (long t = 0; t < ms; t += 100) {
            MainScreenTest.run(100);
            // Only the value at each sample is seen, so an action that begins and ends between two
            // samples is not recorded.
            Object value = activity.landscape.getContext().ui.currentAction.getValue();
            if (value != null) {
                // The set drops an action already seen and keeps first-seen order, so A, B, A
                // counts as two distinct actions.
                seen.add(value);
            }
        }
        return new ArrayList<>(seen);
    }

    @Test
    public void scenarioPlayerPlaysActionsInTurn() throws Exception {
        MainActivity activity = start(null);
        // A down then up of key 68 opens the debug panel, which is asserted visible after 200 ms.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 68));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 68));
        MainScreenTest.run(200);
        assertTrue(activity.screen.getDebugPanelController().visible);
        // Cleared so the actor and script check below only matches lines logged after the scenario
        // is tapped.
        ShadowLog.clear();
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName("scenario:test_play"));
        ArrayList<Object> seen = watch(activity, 7000);
        // seen.toString() is the failure message, so a failure lists the actions that were seen.
        assertTrue(seen.toString(), seen.size() >= 3);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("actor=grandpa, scripts=grandpa_artist")));
        // A second "test_play" stops the player: the current action stays.
        ForecastPanelTest.tap(activity, (LayoutControl) activity.stage.findChildByName("scenario:test_play"));
        MainScreenTest.run(200);
        // Sampled 200 ms after the second tap; if the player were still running, the action 4000
        // ms later would differ.
        Object stopped = activity.landscape.getContext().ui.currentAction.getValue();
        MainScreenTest.run(4000);
        assertEquals(stopped, activity.landscape.getContext().ui.currentAction.getValue());
    }

    @Test
    public void landscapeActionsTaskPlaysActionsInTurn() throws Exception {
        ShadowLog.clear();
        MainActivity activity = start("playActions");
        ArrayList<Object> seen = watch(activity, 3000);
        assertTrue(seen.toString(), seen.size() >= 3);
        assertNotEquals(seen.get(0), seen.get(1));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("landscape action grandpa/grandpa plays")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("landscape action grandpa/bucket plays")));
    }
}
