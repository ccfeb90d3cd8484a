/*
 * Broadcasts a forecast-item selection for a location to an app started on that location, lets it
 * run, then reads the notification posted under id 1 from Robolectric's shadow
 * NotificationManager. It checks the summary text and the inbox lines. The @After clears the home
 * location id so the next test starts without one.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A forecast item picked in the ongoing notification (the receiver start's send: step). */
@RunWith(RobolectricTestRunner.class)
public class NotificationItemTest {
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void thePickedDayShowsAndItsItemIsMarked() throws Exception {
        MainScreenTest.start("5128581");
        // New York's day after tomorrow (the weather server dates the forecast from now at the location).
        String date = java.time.LocalDate.ofEpochDay(Math.floorDiv(System.currentTimeMillis() - 5 * 3600000L, 86400000L) + 2).toString();
        // The extras are comma-separated key=value pairs, with extra_item_id typed as int; the
        // date sent is the same string the expected text is built from.
        HostStart.broadcast(RuntimeEnvironment.getApplication(),
            "yo.notification.ACTION_FORECAST_ITEM_SELECTED,locationId=5128581,date=" + date + ",extra_item_id=int:2");
        MainScreenTest.run(200);
        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1);
        // The expected summary embeds the computed date with T00:00:00Z, so it only matches when
        // the broadcast's date is used.
        assertEquals("24° / 19° overcast, rain (day " + date + "T00:00:00Z)", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        CharSequence[] items = shown.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        assertEquals("Tomorrow 27° / 18°", items[1].toString());
        // Only the first two characters are checked: the "> " prefix marks index 2, the item whose
        // id was sent.
        assertEquals("> ", items[2].toString().substring(0, 2));
    }
}
