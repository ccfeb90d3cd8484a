package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.TextField;
import yo.activity.MainActivity;
import yo.lib.mp.model.options.SoundOptions;

/** The round menu button's list, and the screens its items open, from the start's steps. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** An activity that an earlier test opened is not this start's. */
    @org.junit.Before
    public void noOpened() {
        AppStart.opened = null;
    }

    @After
    public void forget() {
        AppSettings.put("forecast", null);
        AppSettings.put("current", null);
        AppSettings.put(SoundOptions.KEY_VOLUME, null);
        AppStart.opened = null;
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /** The menu's item: a tap on the round menu button, a click on the item's text, then the steps in it. */
    static void open(MainActivity main, String item, String... steps) throws InterruptedException {
        AppStart.step(main, "tap:roundMenuButton");
        AppStart.step(main, "click:text=" + item);
        for (String step : steps) {
            AppStart.step(main, step);
        }
    }

    static TextView view(MainActivity main, String key) {
        return (TextView) AppStart.findInWindows(main.getWindow().getDecorView(), key);
    }

    static boolean shown(MainActivity main, String key) {
        try {
            return view(main, key).isShown();
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** Sound and the forecast provider: options screens over the landscape; the pick is kept, back closes them. */
    @Test
    public void optionsScreensKeepTheirPick() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        open(main, "Sound", "click:text=30%");
        assertEquals(0.3f, SoundOptions.INSTANCE.getVolume(), 0.001f);
        AppStart.step(main, "back");
        assertFalse(shown(main, "text=30%"));
        open(main, "Sound");
        // A volume on a step checks that step alone (0.3 is not 30.000002, within 10 of 40).
        assertTrue(((CheckedTextView) view(main, "text=30%")).isChecked());
        assertFalse(((CheckedTextView) view(main, "text=40%")).isChecked());
        AppStart.step(main, "back");

        open(main, "Weather forecast", "click:text=Met Office");
        // The pick is written when the screen closes; the weather is read again from that provider.
        AppStart.step(main, "back");
        assertEquals("metoffice", AppSettings.get("forecast"));
        MainScreenTest.runUntil(() -> ((TextField) main.stage.findChildByName("forecastDay0")).text.contains("-13°"));
        assertEquals("Today -7° / -13°", ((TextField) main.stage.findChildByName("forecastDay0")).text);
    }

    /** The help: a problem's page, back ends the help; its Change opens the provider's screen, whose pick shows on the main screen. */
    @Test
    public void helpPagesOpenTheProviderSettings() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        open(main, "Help", "click:text=Weather on screen doesn't match weather outside");
        assertEquals("Current weather: Default. Location: Moscow", view(main, "location").getText().toString());
        AppStart.step(main, "back");
        assertFalse(shown(main, "location"));

        open(main, "Help", "click:text=Weather on screen doesn't match weather outside", "click:text=Change");
        // The providers' temperatures load from the weather server.
        MainScreenTest.runUntil(() -> AppStart.opened != null && OrganizerRowsTest.has(AppStart.opened.getWindow().getDecorView(), "text=Met Office: -8°C"));
        AppStart.step(main, "click:text=Met Office: -8°C");
        assertNull(AppStart.opened);
        MainScreenTest.runUntil(() -> "-8°".equals(main.screen.getHeader().temperatureLabel.text));
        assertEquals("-8°", main.screen.getHeader().temperatureLabel.text);
    }

    /** The time picker opens at the app's moment; the picked time becomes the moment, and the next open starts there. */
    @Test
    public void timePickerMovesTheMoment() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        open(main, "Time");
        // The dialog stays open for 70 s of the live moment's clock: the moment is the picked time all the same.
        unnamed.DebugClock.offset += 70_000L;
        try {
            // AM last, in the clock's mode: the keyboard mode reads a 12 AM start as noon.
            for (String step : new String[]{"click:toggle_mode", "type:input_hour=9", "type:input_minute=30", "click:toggle_mode", "click:am_label", "click:text=OK"}) {
                AppStart.step(main, step);
            }
        } finally {
            unnamed.DebugClock.offset = 0L;
        }
        assertEquals((9 * 60 + 30) * 60000L, Math.floorMod(main.app.momentModel.moment.getLocalTime(), 86400000L));
        open(main, "Time");
        android.widget.TimePicker picker = (android.widget.TimePicker) AppStart.findInWindows(main.getWindow().getDecorView(), "timePicker");
        assertEquals(9, picker.getHour());
        AppStart.step(main, "back");
        assertFalse(picker.isShown());
    }
}
