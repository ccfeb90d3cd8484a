package unnamed;

import android.view.SurfaceHolder;

import rs.core.MpLoggerKt;

import yo.wallpaper.Wallpaper;

/**
 * The live wallpaper's engine: on creation it makes the WallpaperController (the landscape on a
 * stage, showing the wallpaper's location) and shows it on the engine's surface (glSurfaceView);
 * the surface's size is the stage's. Its location manager selects the wallpaper's location.
 */
public final class WallpaperHost extends GlWallpaperEngine {
    public WallpaperController controller;
    public LocationManager locationManager;

    public WallpaperHost(Wallpaper wallpaper) {
        super(wallpaper);
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        MpLoggerKt.p("Wallpaper.onCreate()");
        controller = new WallpaperController(this);
        locationManager = new LocationManager(controller.app);
        controller.start();
        active = true;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        controller.setSize(width, height);
    }

    @Override
    public void onDestroy() {
        controller.dispose();
        super.onDestroy();
    }
}
