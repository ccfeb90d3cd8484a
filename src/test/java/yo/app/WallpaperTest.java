/*
 * Starts the app at Moscow, then drives the Wallpaper service's engine through create, surface
 * change and visibility the way the system would. It waits until the controller's location task is
 * done and the landscape is ready, then checks the location name, its temperature, the landscape
 * view in the stage tree and a started host. Once the engine is hidden, the host's frame count
 * must stay the same over 200 ms.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WallpaperController;
import yo.wallpaper.Wallpaper;

/** The live wallpaper, as Android runs it: the service creates its engine, which runs the landscape at the home location. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @After
    public void forgetHome() {
        yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = null;
    }

    @Test
    public void engineRunsTheLandscapeAtTheHomeLocationWhileVisible() throws Exception {
        MainScreenTest.start("524901");
        Wallpaper service = Robolectric.buildService(Wallpaper.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // Called in system order: the engine needs its surface size before it becomes visible.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
        engine.onVisibilityChanged(true);
        WallpaperController controller = service.engine.controller;
        MainScreenTest.runUntil(() -> controller.locationTask.isDone && controller.landscape.ready);
        assertEquals("Moscow", controller.app.model.name);
        assertEquals(-7f, controller.landscape.getContext().model.weather.temperature.value, 0.01f);
        assertTrue(controller.stage.describeTree().contains("landscapeView LandscapeView"));
        assertTrue(controller.stage.host.isStarted());
        engine.onVisibilityChanged(false);
        // A 50 ms run lets the hide take effect before the frame count is sampled.
        MainScreenTest.run(50);
        long frames = controller.stage.host.getFrameCount();
        MainScreenTest.run(200);
        // An unchanged count means no frame was drawn while hidden.
        assertEquals(frames, controller.stage.host.getFrameCount());
    }
}
