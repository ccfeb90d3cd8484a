package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;
import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

/** The forecast provider screen: a pick, then back asks to confirm; Yes keeps it, No does not. */
@RunWith(RobolectricTestRunner.class)
public class ForecastSettingsTest {

    private static ForecastWeatherSettingsActivity pickForecaAndLeave() {
        ForecastWeatherSettingsActivity activity = Robolectric.buildActivity(ForecastWeatherSettingsActivity.class).setup().get();
        assertEquals("Weather forecast", activity.getTitle().toString());
        activity.listView.performItemClick(null, 1, 1);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theChoiceIsKeptOnlyWhenConfirmed() {
        ForecastWeatherSettingsActivity no = pickForecaAndLeave();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(no.isFinishing());
        assertNull(AppSettings.get("forecast"));

        ForecastWeatherSettingsActivity yes = pickForecaAndLeave();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(yes.isFinishing());
        assertEquals("foreca", AppSettings.get("forecast"));
    }
}
