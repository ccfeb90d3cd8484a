package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;
import yo.activity.YoActivityInputException;

/** MainActivity opens what its launch intent names, as ActivityIntentParser reads it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchIntentsTest {

    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    private static MainActivity open(Intent intent) throws Exception {
        yo.server.WeatherServer.start();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent view(String data) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(data));
    }

    @Test
    public void linksFilesNotificationsAndRefusals() throws Exception {
        // A weather web link and a JSON location open their location.
        assertEquals("2643743", open(view("{\"geoname_id\":\"2643743\"}")).app.model.locationId);
        assertEquals("524901", open(view("http://example.org/weather?location_id=gn:524901")).app.model.locationId);
        // An alert notification opens home (London, the first opened); a rain one its location.
        Intent alert = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "gn:524901").addCategory("alert_notification");
        assertEquals("2643743", open(alert).app.model.locationId);
        Intent rain = new Intent(Intent.ACTION_MAIN).putExtra("locationId", "gn:524901").addCategory("rain_notification");
        assertEquals("524901", open(rain).app.model.locationId);
        // A landscape file is taken; content that can't be opened is refused, and home opens.
        MainActivity file = open(view("content://downloads/forest.yla"));
        assertEquals("content://downloads/forest.yla", file.input.localFileUri);
        MainActivity refused = open(view("content://downloads/photo.txt"));
        assertTrue(refused.inputError instanceof YoActivityInputException);
        assertNull(refused.input.localFileUri);
        assertEquals("2643743", refused.app.model.locationId);
    }
}
