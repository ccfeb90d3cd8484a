package yo.app;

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
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MainScreenTest.run(50);
        assertTrue(ShadowLog.getLogsForTag("ScreenRefresher").stream().anyMatch(log -> log.msg.startsWith("refresh: render requests")));
        // Paused (another screen over it): the screen coming on does not redraw it.
        new android.app.Instrumentation().callActivityOnPause(activity);
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MainScreenTest.run(50);
        assertTrue(ShadowLog.getLogsForTag("ScreenRefresher").isEmpty());
    }

    /** The start made its location home: the next test class starts with none. */
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }
}
