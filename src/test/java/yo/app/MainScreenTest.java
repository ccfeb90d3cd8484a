package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StageMotionEvent;
import unnamed.Rectangle;
import unnamed.TextField;
import unnamed.Vector2;
import yo.activity.MainActivity;

/** The landscape screen shows the weather of the intent's location, loaded from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The first location opened became home (kept in the static model): the next test starts without one. */
    @org.junit.After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    static MainActivity start(String locationId) throws Exception {
        // A fresh process has no home yet; an earlier test class's start may have set one.
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("locationId", locationId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The load's HTTP runs on a worker thread; its answer comes back through the main looper.
        runUntil(() -> loaded(activity));
        return activity;
    }

    /** Whether the current weather failed, or the forecast, the second of the two loads, has loaded or failed. */
    public static boolean loaded(MainActivity activity) {
        return activity.app.model.getError() != null
            || activity.app.model.weather.forecast.isLoaded() || activity.app.model.weather.forecast.error != null;
    }

    /** Runs the main looper for the given milliseconds of frames. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At least ten seconds (loads run on other threads, and the splash's bounce on the wall clock) and 2000 frames
        // (32 s of the app's time, about what an idle machine runs in those ten seconds, so that a busy one waits as long).
        long end = System.currentTimeMillis() + 10_000L;
        for (int i = 0; (i < 2000 || System.currentTimeMillis() < end) && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    @Test
    public void twoLocationsShowTheirOwnWeatherProviderAndAlert() throws Exception {
        MainActivity moscow = start("524901");
        assertEquals("Moscow", moscow.screen.getHeader().locationLabel.text);
        assertEquals("-7°", moscow.screen.getHeader().temperatureLabel.text);
        assertEquals("Foreca", ((TextField) moscow.screen.getCopyrightBar().providerLabel).text);
        assertTrue(moscow.screen.getFullScreenAlertButton().isVisible());
        String stage = moscow.stage.describeTree();
        for (String cell : new String[] {"sunriseTime TextField", "text=\"08:41\"", "text=\"16:12\"", "text=\"11-18\"", "text=\"NW\""}) {
            assertTrue(cell, stage.contains(cell));
        }
        assertEquals(-7f, moscow.landscape.getContext().model.weather.temperature.value, 0.01f);
        assertEquals("snow", moscow.landscape.getContext().model.weather.current.precipitation.mode);

        MainActivity london = start("2643743");
        assertEquals("London", london.screen.getHeader().locationLabel.text);
        assertEquals("15°", london.screen.getHeader().temperatureLabel.text);
        assertFalse(london.screen.getFullScreenAlertButton().isVisible());
    }

    @Test
    public void aTapOnTheProviderLabelOpensItsLink() throws Exception {
        MainActivity activity = start("2643743");
        unnamed.DisplayObject label = activity.screen.getCopyrightBar().providerLabel;
        Rectangle hit = label.getHitRect();
        Vector2 point = label.localToGlobal(new Vector2(hit.getWidth() / 2, hit.getHeight() / 2));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
        activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
        run(100);
        Intent sent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertTrue(sent.getDataString(), sent.getDataString().startsWith("https://www.metoffice.gov.uk/"));
    }

    @Test
    public void theSplashPlaysOverTheStartAndGoes() throws Exception {
        MainActivity activity = start("2643743");
        assertEquals(activity.stage, activity.splashScene.parent);
        runUntil(() -> activity.splash.finished);
        assertTrue(activity.splash.finished);
        assertEquals(null, activity.splashScene.parent);
    }

    @Test
    public void anUnknownLocationShowsNoTemperature() throws Exception {
        MainActivity activity = start("999");
        assertEquals("locationNotFound", activity.app.model.getError().id);
        assertEquals("999", activity.screen.getHeader().locationLabel.text);
        assertFalse(activity.screen.getHeader().temperatureLabel.isVisible());
        // The cells show what their code shows without weather: no sun times, no wind.
        assertTrue(activity.stage.describeTree().contains("sunriseTime TextField x=0.0 y=0.0 visible text=\"absent\""));
        assertFalse(((unnamed.WeatherCell) activity.screen.getInspectorFolderController().items.cells.cells.get(3)).getPanel().speedText.isVisible());
    }
}
