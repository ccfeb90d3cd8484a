/*
 * Makes the landscape server fail, opens the organizer, and checks that the local landscapes show
 * while the server's rows end in an error row with Retry. Clicking Retry loads the server's
 * groups. has wraps AppStart.find so that a missing view reads as false, which lets tests poll for
 * views through runUntil. The @After clears the failure property.
 */
package yo.app;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yo.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The organizer's rows: the landscapes of each category in cells, the landscape server's groups
 * loading from its stand-in (a strip of placeholders meanwhile); a failed load shows the error row,
 * whose Retry loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizerRowsTest {
    @After
    public void serverUp() {
        System.clearProperty("landscape.failures");
    }

    /**
     * An IllegalArgumentException from find counts as not found, so a poll can call this before
     * the view exists.
     */
    static boolean has(View root, String key) {
        try {
            return AppStart.find(root, key) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Test
    public void failedShowcaseRetries() throws Exception {
        // The failure count is set before start() so the restarted server uses it; here the first
        // load fails and the Retry's load succeeds.
        System.setProperty("landscape.failures", "1");
        yo.server.LandscapeFileServer.start();
        AppStart.opened = null;
        MainActivity main = MainScreenTest.start("524901");
        AppStart.step(main, "tap:landscapeButton");
        Activity organizer = AppStart.opened;
        View root = organizer.getWindow().getDecorView();
        // Village is found before any waiting, because the local landscapes do not wait for the
        // server.
        assertNotNull(AppStart.find(root, "text=Village"));
        MainScreenTest.runUntil(() -> has(root, "text=Retry"));
        View message = AppStart.find(root, "message");
        assertNotNull("the error row", message);
        assertTrue(((android.widget.TextView) message).getText().toString().contains("HTTP 503"));
        // Once the error row shows, the progress view is gone.
        assertEquals(View.GONE, AppStart.find(root, "progress").getVisibility());
        AppStart.step(main, "click:text=Retry");
        MainScreenTest.runUntil(() -> has(root, "text=Forest lake"));
        assertNotNull(AppStart.find(root, "text=New landscapes"));
        assertNotNull(AppStart.find(root, "text=Sea cliffs"));
        // After the successful reload, the error row and its Retry are gone.
        assertFalse(has(root, "text=Retry"));
    }
}
