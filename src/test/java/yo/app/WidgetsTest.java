/*
 * Adds widgets after the app has started, through HostStart.addWidget with a widget id and
 * provider class, then reads the views the shadow AppWidgetManager holds for that id. The clock
 * test checks time, title and icon level for Moscow. The weather widget test checks London's
 * values, then clicks refresh and waits for its controller to finish a refresh at or after the
 * click. The pin test opens widget settings from the widget's button, picks Clock, pins it and
 * checks the toast, the cleared pending request and a new clock widget id.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home-screen widgets, added the way Android adds them (its update broadcast to the manifest's providers), after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Clears the home id on the shared model, so each test's start picks its own location.
     */
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    /**
     * Finds a view by id name in a widget's view tree and returns its text.
     */
    static String text(View root, String id) {
        return ((TextView) AppStart.find(root, id)).getText().toString();
    }

    @Test
    public void clockWidgetShowsTimeTitleAndIcon() throws Exception {
        MainScreenTest.start("524901");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        HostStart.addWidget(RuntimeEnvironment.getApplication(), manager, 102, yo.widget.ClockWidgetProvider.class);
        MainScreenTest.run(100);
        View clock = shadowOf(manager).getViewFor(102);
        // One or two hour digits, a colon, two minute digits.
        assertTrue(text(clock, "time").matches("\\d{1,2}:\\d\\d"));
        assertEquals("Moscow", text(clock, "t"));
        ImageView icon = (ImageView) AppStart.find(clock, "i");
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(6, icon.getDrawable().getLevel()); // snow
    }

    @Test
    public void weatherWidgetShowsForecastAndRefreshesThroughTheReceiver() throws Exception {
        MainScreenTest.start("2643743");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        HostStart.addWidget(RuntimeEnvironment.getApplication(), manager, 101, yo.widget.WeatherWidgetProvider.class);
        MainScreenTest.run(100);
        View widget = shadowOf(manager).getViewFor(101);
        assertEquals("London", text(widget, "widget_location_name"));
        assertEquals("15°", text(widget, "widget_temperature"));
        assertEquals("Today 16° / 9°", text(widget, "widget_forecast_day"));
        // The refresh button's broadcast reaches MultiActionReceiver, which reloads the weather.
        long before = System.currentTimeMillis();
        AppStart.find(widget, "widget_refresh").performClick();
        unnamed.WidgetController controller = unnamed.WidgetHost.instance.controllers.get(101);
        // Waits for a refresh that ended after the click, not one still running.
        MainScreenTest.runUntil(() -> controller.refreshTime >= before && !controller.isRefreshing);
        assertTrue(controller.refreshTime >= before);
        // Read from a fresh view, as the refresh rebuilds the widget's views.
        assertEquals("Refresh", text(shadowOf(manager).getViewFor(101), "widget_refresh"));
    }

    @Test
    public void widgetSettingsPickerPinsTheWidgetAndTheReceiverShowsTheToast() throws Exception {
        MainScreenTest.start("524901");
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Pinning is allowed only once the shadow manager reports it supported.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        HostStart.addWidget(app, manager, 101, yo.widget.WeatherWidgetProvider.class);
        MainScreenTest.run(100);
        // The widget's settings button opens the widget settings with the widget picker.
        AppStart.find(shadowOf(manager).getViewFor(101), "widget_settings").performClick();
        android.content.Intent opened = shadowOf(app).getNextStartedActivity();
        // The activity is built from the intent the settings button started, so it gets that
        // intent's extras.
        yo.host.ui.options.WidgetSettingsActivity settings = org.robolectric.Robolectric
            .buildActivity(yo.host.ui.options.WidgetSettingsActivity.class, opened).setup().get();
        // The picker lists two widgets.
        assertEquals(2, settings.list.getAdapter().getCount());
        HostStart.click(HostStart.findShown(settings.getWindow().getDecorView(), "text=Clock"));
        HostStart.findShown(settings.getWindow().getDecorView(), "widget_pin").performClick();
        MainScreenTest.run(100);
        assertEquals("The widget has been added to Home Screen", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A pending request of null means the pin request was completed.
        assertEquals(null, settings.pinningController.pendingRequest);
        // The pinned clock has at least one widget id of its own.
        assertTrue(manager.getAppWidgetIds(new android.content.ComponentName(app, yo.widget.ClockWidgetProvider.class)).length > 0);
    }
}
