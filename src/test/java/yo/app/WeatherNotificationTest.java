package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WeatherLoadState;
import unnamed.WeatherLoadTask;

/** The ongoing weather notification that the app's start shows, and the broadcasts its receiver takes. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static Notification shown() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void showsTheWeatherTakesAForecastItemReloadsOnOptionsChangeAndScreenOn() throws Exception {
        MainScreenTest.start("524901");
        Notification notification = shown();
        assertEquals("prima", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Moscow -7°", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A forecast item picked in the notification: its day shows until back to live.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("yo.notification.ACTION_FORECAST_ITEM_SELECTED")
            .putExtra("locationId", "524901").putExtra("date", "2026-12-18").putExtra("extra_item_id", 2));
        MainScreenTest.run(50);
        assertTrue(shown().extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("(day 2026-12-18T00:00:00Z)"));
        assertTrue(WeatherLoadState.instance.controller.liveTimer.running);
        // The options applied (as a settings screen applies them): the weather loads again.
        WeatherLoadTask before = WeatherLoadState.instance.controller.app.model.weather.current.task;
        yo.lib.mp.model.YoModel.INSTANCE.getOptions().invalidate();
        yo.lib.mp.model.YoModel.INSTANCE.getOptions().apply();
        assertNotSame(before, WeatherLoadState.instance.controller.app.model.weather.current.task);
        // The screen comes on: the rain notification checks the weather again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MainScreenTest.run(50);
        assertEquals("screenOn", WeatherLoadState.instance.rainController.lastReason);
    }
}
