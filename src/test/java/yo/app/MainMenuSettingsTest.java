package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.DebugFlags;
import unnamed.NotificationSettings;
import unnamed.ServerSettings;
import yo.activity.MainActivity;

/** The main menu's settings dialogs, the location search's text entry and the debug menu, from the start's steps. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuSettingsTest {

    /** An activity that an earlier test opened is not this start's. */
    @org.junit.Before
    public void noOpened() {
        AppStart.opened = null;
    }

    @After
    public void forget() {
        for (String key : new String[]{"notification", "notification.alerts", "theme", "countdown"}) {
            AppSettings.put(key, null);
        }
        DebugFlags.enabled = false;
        DebugFlags.serverSelection = false;
        ServerSettings.serverName = null;
        AppStart.opened = null;
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static String title() {
        return WeatherNotificationTest.shown().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString();
    }

    static boolean checked(MainActivity main, String row) {
        return ((CheckedTextView) MainMenuTest.view(main, "text=" + row)).isChecked();
    }

    /** Opens the item, clicks the row and closes it with back; then whether the row shows checked on the next open (closed again). */
    static boolean clickAndReopen(MainActivity main, String item, String row) throws InterruptedException {
        MainMenuTest.open(main, item, "click:text=" + row, "back");
        MainMenuTest.open(main, item);
        boolean checked = checked(main, row);
        AppStart.step(main, "back");
        return checked;
    }

    /** Each dialog's change is kept and read back on the next open; the paid forecast row opens the paid-feature dialog and stays off. */
    @Test
    public void settingsDialogsKeepTheirChange() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        MainMenuTest.open(main, "Notifications", "click:text=On lock screen", "click:text=Weather forecast");
        assertTrue(MainMenuTest.shown(main, "text=Get Full Version"));
        AppStart.step(main, "click:text=Not now");
        AppStart.step(main, "back");
        assertFalse(NotificationSettings.enabledOnLockScreen);
        MainMenuTest.open(main, "Notifications");
        assertFalse(checked(main, "On lock screen") || checked(main, "Weather forecast"));
        assertTrue(checked(main, "Show notifications"));
        AppStart.step(main, "back");

        assertFalse(clickAndReopen(main, "Weather Alerts", "Show weather alerts"));

        MainMenuTest.open(main, "Theme", "click:text=Dark");
        MainMenuTest.open(main, "Theme");
        assertTrue(MainMenuTest.shown(main, "text=Theme: Dark"));
        AppStart.step(main, "back");

        assertFalse(clickAndReopen(main, "Countdown", "Show countdown"));
        assertFalse(MainMenuTest.shown(main, "text=Show countdown"));
    }

    /** The text entry finds a place and the main screen shows it; the debug menu (debug mode only) keeps a server name. */
    @Test
    public void locationSearchAndDebugMenu() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        // An empty query can't be sent: Search is enabled once there is text.
        MainMenuTest.open(main, "Find your location");
        assertFalse(MainMenuTest.view(main, "text=Search").isEnabled());
        AppStart.step(main, "type:=London");
        AppStart.step(main, "click:text=Search");
        MainScreenTest.runUntil(() -> "London".equals(main.screen.getHeader().locationLabel.text));
        assertEquals("London", main.screen.getHeader().locationLabel.text);
        assertEquals("2643743", yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId);
        // The landscape follows it too: London's weather provider shows on the copyright bar.
        assertEquals("Met Office", ((unnamed.TextField) main.screen.getCopyrightBar().providerLabel).text);
        // And the ongoing notification: London's weather once it has loaded.
        MainScreenTest.runUntil(() -> title().startsWith("London "));
        assertTrue(title(), title().startsWith("London "));

        AppStart.step(main, "tap:roundMenuButton");
        assertFalse(MainMenuTest.shown(main, "text=Debug"));
        AppStart.step(main, "back");
        DebugFlags.enabled = true;
        DebugFlags.serverSelection = true;
        MainMenuTest.open(main, "Debug", "click:text=YoServer", "type:=test1", "click:text=OK");
        assertEquals("test1", ServerSettings.serverName);
        MainMenuTest.open(main, "Debug", "click:text=YoServer");
        assertTrue(MainMenuTest.shown(main, "text=test1"));
        AppStart.step(main, "back");
        assertFalse(MainMenuTest.shown(main, "text=test1"));
    }
}
