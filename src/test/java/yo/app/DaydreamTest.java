package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yo.daydream.YoDreamService;

/** The daydream, as Android runs it: created, then dreaming shows the village at the home location until it stops. */
@RunWith(RobolectricTestRunner.class)
public class DaydreamTest {
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void dreamShowsTheHomeLocationsLandscapeUntilStopped() throws Exception {
        MainScreenTest.start("2643743");
        YoDreamService dream = Robolectric.buildService(YoDreamService.class).create().get();
        dream.onDreamingStarted();
        assertEquals(YoDreamService.STATE_DREAMING, YoDreamService.state);
        // The landscape's life starts with the location's weather: it is not shown before London's is in.
        assertTrue(dream.landscape == null || dream.landscape.getContext().model.weather.temperature.value == 14.5f);
        MainScreenTest.runUntil(() -> dream.landscape != null && dream.landscape.ready && dream.app.model.weather.forecast.isLoaded());
        assertEquals("London", dream.app.model.name);
        assertEquals(14.5f, dream.landscape.getContext().model.weather.temperature.value, 0.01f);
        dream.onDreamingStopped();
        assertEquals(YoDreamService.STATE_STOPPED, YoDreamService.state);
        assertFalse(dream.stage.host.isStarted());
    }
}
