/*
 * Drags across the time bar's stripe and checks that the moment stops being live and lands on
 * 21:30 local time. The landscape's time model and label must follow, and every house light group
 * must be on. It then taps the live button and checks that the moment and the shown time return to
 * the clock. touch queues stage motion events at global points converted from a control's local
 * coordinates, and MainScreenTest.run lets the stage handle them.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChristmasLandscape;
import unnamed.DisplayObject;
import unnamed.LayoutControl;
import unnamed.LightGroup;
import unnamed.Moment;
import unnamed.StageMotionEvent;
import unnamed.Stage;
import unnamed.TimeBarController;
import unnamed.Vector2;
import yo.activity.MainActivity;

/** A drag on the time bar moves the app's moment and the landscape's time (the house lights go on in the evening); the live button brings them back to now. */
@RunWith(RobolectricTestRunner.class)
public class TimeBarTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static void touch(Stage stage, int action, DisplayObject target, float x, float y) {
        // localToGlobal turns a point such as (width/2, height/2) in the control into stage
        // coordinates, so the touch lands on that control wherever it is laid out.
        Vector2 point = target.localToGlobal(new Vector2(x, y));
        stage.queueMotion(new StageMotionEvent(action, point.values[0], point.values[1]));
    }

    @Test
    public void dragToTheEveningThenLive() throws Exception {
        MainActivity activity = MainScreenTest.start("524901");
        Stage stage = activity.stage;
        TimeBarController.TimeBar bar = (TimeBarController.TimeBar) stage.findChildByName("timeBar");
        LayoutControl stripe = bar.stripeBar;
        Moment moment = activity.app.momentModel.moment;
        assertTrue(moment.live);
        // The bar spans the location's day, 00:00 to 24:00: drag from noon to 21:30.
        float y = stripe.height / 2;
        touch(stage, StageMotionEvent.ACTION_DOWN, stripe, stripe.width / 2, y);
        touch(stage, StageMotionEvent.ACTION_MOVE, stripe, stripe.width * 0.8f, y);
        // The release is at 21.5/24 of the stripe width, 21:30 on a bar spanning 24 hours; the
        // move at 0.8 is only an intermediate point (19:12).
        touch(stage, StageMotionEvent.ACTION_UP, stripe, stripe.width * 21.5f / 24, y);
        MainScreenTest.run(100);

        assertFalse(moment.live);
        // The remainder by TimeBarController.DAY keeps the time of day; divided by 60000 it is
        // compared in minutes with 1290 (21*60+30), within 1.
        long local = moment.getLocalTime() % TimeBarController.DAY;
        assertEquals(21 * 60 + 30, local / 60000, 1);
        assertEquals(moment.getTime(), activity.landscape.getContext().timeModel.getTime());
        assertEquals("21:30", bar.timeLabel.text);
        for (LightGroup group : ((ChristmasLandscape) activity.landscape).model.getHouse().getHouseActor().getLightGroups()) {
            assertTrue(group.schedule.isOn);
        }

        DisplayObject live = stage.findChildByName("liveButton");
        touch(stage, StageMotionEvent.ACTION_DOWN, live, ((LayoutControl) live).width / 2, ((LayoutControl) live).height / 2);
        touch(stage, StageMotionEvent.ACTION_UP, live, ((LayoutControl) live).width / 2, ((LayoutControl) live).height / 2);
        MainScreenTest.run(100);
        assertTrue(moment.live);
        assertTrue(bar.controller.model.moment.live);
        // Both clock checks allow 60000 ms, one minute, of difference from
        // System.currentTimeMillis().
        assertEquals(System.currentTimeMillis(), bar.controller.shownTime, 60000);
        assertEquals(System.currentTimeMillis(), activity.landscape.getContext().timeModel.getTime(), 60000);
    }
}
