/*
 * Robolectric tests that drive MainActivity against the local weather server. start opens London
 * on a given date, waits for the weather load and taps the landscape-action button, so its list is
 * already open. One test checks which action buttons each season puts on the stage, plays one,
 * then checks that a second tap only closes the list and that a blocked action posted directly
 * starts nothing. The other switches landscapes and checks that the reopened list belongs to the
 * shown landscape and appears once. The after hook clears the home location kept in the static
 * model.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.LandscapeActionRunnable;
import unnamed.LayoutControl;
import yo.activity.MainActivity;
import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

/** The landscape-action button lists the season's actions; a picked one plays its scene, a blocked one does not. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeActionsTest {

    @After
    public void forgetHome() {
        // The first location opened becomes home in the singleton model; clearing it keeps the
        // next test from inheriting London.
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static MainActivity start(String date) throws Exception {
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "2643743").putExtra("date", date);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tap below needs the loaded screen: this waits until the current weather fails or the
        // forecast loads or fails.
        MainScreenTest.runUntil(() -> MainScreenTest.loaded(activity));
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        return activity;
    }

    @Test
    public void summerAndWinterOfferTheirOwnActions() throws Exception {
        MainActivity summer = start("2025-07-15");
        assertNotNull(summer.stage.findChildByName("sunbathe"));
        assertNull(summer.stage.findChildByName("snowman"));
        // Clearing the log first means the check at the end of this block only sees lines written
        // by this pick.
        ShadowLog.clear();
        ForecastPanelTest.tap(summer, (LayoutControl) summer.stage.findChildByName("sunbathe"));
        // 1000 ms of 16 ms frames lets the picked scene start before its actor and script are
        // read.
        MainScreenTest.run(1000);
        // The current action is read as a pair of actor and action id.
        assertEquals(new kotlin.Pair<>("grandpa", "sunbathe"), summer.landscape.getContext().ui.currentAction.getValue());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("actor=grandpa, scripts=grandpa_sunbathe")));

        MainActivity winter = start("2025-01-15");
        assertNotNull(winter.stage.findChildByName("snowman"));
        assertNull(winter.stage.findChildByName("sunbathe"));
        // The village's own summer butterflies follow the butterfly action's rule: none in winter.
        assertFalse(winter.stage.describeTree().contains("butterfly BowlButterfly"));
        // The open list leaves its button uncovered: a second tap closes it and starts nothing.
        ForecastPanelTest.tap(winter, winter.screen.getLandscapeActionGameButton());
        assertFalse(winter.actionsMenu.open);
        assertNull(winter.landscape.getContext().ui.currentAction.getValue());
        // The blocked action, run as the app runs an unlocked one (ActionHandler2 1), is refused.
        LandscapeAction sunbathe = null;
        for (LandscapeActionCategory category : winter.landscape.getLandscape().getManifest().getRequireActions().getCategories()) {
            for (LandscapeAction action : category.getActions()) {
                if (action.getId().equals("sunbathe")) {
                    sunbathe = action;
                }
            }
        }
        assertFalse(sunbathe.isAvailable());
        // The runnable only runs once it is posted to the list's thread controller and the looper
        // then runs for 500 ms.
        winter.actionsMenu.threadController.post(new LandscapeActionRunnable(winter.actionsMenu, sunbathe, 1));
        MainScreenTest.run(500);
        assertNull(winter.landscape.getContext().ui.currentAction.getValue());
    }

    /** The village picked again after the airport gets the button: one list, the shown village's. */
    @Test
    public void aVillagePickedAfterAnotherLandscapeListsItsOwnActions() throws Exception {
        MainActivity activity = start("2025-07-15");
        // start left the list open, so this tap closes it before the landscape is switched.
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        activity.selectLandscape("com.yowindow.airport");
        MainScreenTest.runUntil(() -> activity.landscape.ready);
        activity.selectLandscape("com.yowindow.village");
        // A ready landscape is not enough: the tap below also needs the new landscape's actions
        // menu.
        MainScreenTest.runUntil(() -> activity.landscape.ready && activity.actionsMenu != null);
        ForecastPanelTest.tap(activity, activity.screen.getLandscapeActionGameButton());
        assertSame(activity.landscape, activity.actionsMenu.landscape);
        assertTrue(activity.actionsMenu.open);
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // match count: "x landscapeActions y" splits into 2 pieces, which counts 1.
        assertEquals(1, activity.stage.describeTree().split("landscapeActions ", -1).length - 1);
    }
}
