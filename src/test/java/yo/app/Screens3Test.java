package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import yo.activity.MainActivity;

/** The receiver's alarm-done and screen-refresh kinds, reached by their broadcasts from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class Screens3Test {
    @Test
    public void alarmDoneWithNoAlarmRunningOnlyLogs() throws Exception {
        MainScreenTest.start("524901");
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("deskclock.ALARM_DONE").putExtra("reason", "dismissed"));
        MainScreenTest.run(50);
        assertTrue(ShadowLog.getLogsForTag("MainAlarmController").stream().anyMatch(log -> log.msg.equals("onAlarmDone: dismissed")));
        assertTrue(ShadowLog.getLogsForTag("MainAlarmController").stream().anyMatch(log -> log.msg.equals("onAlarmDone: NO current alarm running!")));
    }

    @Test
    public void screenOnRedrawsTheStageOnlyWhileResumed() throws Exception {
        MainActivity activity = MainScreenTest.start("524901");
        unnamed.StageNode renderer = (unnamed.StageNode) activity.stage.getRenderer();
        int before = renderer.getRenderRequestCount();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MainScreenTest.run(50);
        assertTrue(renderer.getRenderRequestCount() > before);
        // Paused (another screen over it): the screen coming on does not redraw it.
        new android.app.Instrumentation().callActivityOnPause(activity);
        assertFalse(activity.refresher.isActive);
        int paused = renderer.getRenderRequestCount();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MainScreenTest.run(50);
        assertEquals(paused, renderer.getRenderRequestCount());
    }

    /** The start made its location home: the next test class starts with none. */
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
