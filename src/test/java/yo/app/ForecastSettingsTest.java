package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppSettings;
import yo.activity.MainActivity;

/** The forecast provider screen: a pick, then back asks to confirm; Yes keeps it, No does not. */
@RunWith(RobolectricTestRunner.class)
public class ForecastSettingsTest {

    @Test
    public void theChoiceIsKeptOnlyWhenConfirmed() throws Exception {
        MainActivity main = MainScreenTest.start("524901");
        for (String answer : new String[]{"No", "Yes"}) {
            AppStart.opened = null;
            AppStart.step(main, "open:yo.weather.ui.mp.ForecastWeatherSettingsActivity");
            assertEquals("Weather forecast", AppStart.opened.getTitle().toString());
            AppStart.step(main, "click:text=Met Office");
            // Back goes through the activity, whose own onBackPressed asks first.
            AppStart.step(main, "back");
            assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
            AppStart.step(main, "click:text=" + answer);
            assertNull(AppStart.opened);
            assertEquals(answer.equals("Yes") ? "metoffice" : null, AppSettings.get("forecast"));
        }
        // The weather is read again: the main screen shows Met Office's forecast.
        MainScreenTest.runUntil(() -> ((unnamed.TextField) main.stage.findChildByName("forecastDay0")).text.contains("-13°"));
        assertEquals("Today -7° / -13°", ((unnamed.TextField) main.stage.findChildByName("forecastDay0")).text);
        AppSettings.put("forecast", null);
    }
}
