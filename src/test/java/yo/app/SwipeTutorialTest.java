package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StageMotionEvent;
import unnamed.SwipeHint;
import unnamed.SwipeTutorialOptions;
import yo.activity.MainActivity;
import yo.lib.mp.model.YoModel;

/** Until the user has swiped the landscape, the main screen shows the swipe hint; a full swipe closes it for good. */
@RunWith(RobolectricTestRunner.class)
public class SwipeTutorialTest {

    @After
    public void forget() {
        YoModel.INSTANCE.getLocationManager().homeId = null;
        SwipeTutorialOptions.swipeReminderDone = false;
    }

    static void swipe(MainActivity activity, float fromX, float toX, float y) throws InterruptedException {
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, fromX, y));
        MainScreenTest.run(100);
        for (int i = 1; i <= 4; i++) {
            activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, y));
            MainScreenTest.run(100);
        }
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, toX, y));
        MainScreenTest.run(100);
    }

    @Test
    public void aSwipeOnTheLandscapeAdvancesTheHintAndCloses() throws Exception {
        SwipeTutorialOptions.swipeReminderDone = false;
        MainActivity activity = MainScreenTest.start("2643743");
        SwipeHint hint = (SwipeHint) activity.stage.findChildByName("swipeHint");
        assertNotNull(hint);
        float width = activity.stage.width;
        // Over the landscape, below the time bar (which takes a swipe at its height itself).
        float y = 300f;

        // A short swipe: the hint follows it and stays.
        swipe(activity, width * 0.6f, width * 0.5f, y);
        assertEquals(0.2f, hint.shownProgress, 0.01f);
        assertEquals(activity.screenContext, hint.parent);

        // A full one: the hint goes, the reminder is done and saved, and the event logged.
        swipe(activity, width * 0.8f, width * 0.2f, y);
        assertNull(hint.parent);
        assertTrue(SwipeTutorialOptions.swipeReminderDone);
        assertEquals("true", YoModel.settings.getString(SwipeTutorialOptions.KEY_SWIPE_REMINDER_DONE));
        assertTrue(FirebaseAnalytics.getInstance(null).events.contains("screen_swipe_reminder_complete"));

        // The next start shows no hint.
        MainActivity next = MainScreenTest.start("2643743");
        assertNull(next.stage.findChildByName("swipeHint"));
        assertFalse(YoModel.INSTANCE.getOptions().invalidated);
    }
}
