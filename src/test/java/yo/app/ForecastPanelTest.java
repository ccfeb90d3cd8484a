package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DisplayObject;
import unnamed.ForecastPanel;
import unnamed.LayoutControl;
import unnamed.StageMotionEvent;
import unnamed.TextField;
import unnamed.Vector2;
import yo.activity.MainActivity;

/** The forecast panel shows the location's days; a tap on it hides them, the next shows them again. */
@RunWith(RobolectricTestRunner.class)
public class ForecastPanelTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static void tap(MainActivity activity, LayoutControl target) throws Exception {
        tap(activity, target, 1000);
    }

    /** The tap, then ms of frames (a short scene may already have ended within a second). */
    static void tap(MainActivity activity, LayoutControl target, long ms) throws Exception {
        Vector2 point = target.localToGlobal(new Vector2(target.width / 2, target.height / 2));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
        MainScreenTest.run(ms);
    }

    @Test
    public void theForecastPanelShowsAndHides() throws Exception {
        MainActivity activity = MainScreenTest.start("2643743");
        ForecastPanel panel = activity.screen.getForecastPanelController().getMainPanel();
        DisplayObject days = panel.days;
        assertEquals(3, panel.days.getChildren().size());
        assertEquals("Today 16° / 9°", ((TextField) activity.stage.findChildByName("forecastDay0")).text);
        float shownHeight = panel.height;
        // The days came after the first layout: the screen is laid out again, the time bar under them.
        MainScreenTest.run(100);
        assertEquals(panel.getY() + shownHeight, activity.screen.getTimeBarController().getTimeBar().getY(), 0.01f);

        tap(activity, panel);
        assertFalse(activity.screen.getForecastPanelController().shown);
        assertEquals(null, days.parent);
        assertTrue(panel.height < shownHeight);

        tap(activity, panel);
        assertTrue(activity.screen.getForecastPanelController().shown);
        assertEquals(panel, days.parent);
        assertEquals(1f, days.getAlpha(), 0.01f);
        assertEquals(shownHeight, panel.height, 0.01f);
    }
}
