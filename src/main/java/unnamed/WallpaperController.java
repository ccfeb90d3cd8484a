package unnamed;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The live wallpaper's content: the village landscape on its own stage, whose frames the engine's
 * surface view runs while the wallpaper is visible, with its own weather model (app) of the
 * wallpaper's location, the home location, which a WallpaperLocationTask picks and applies.
 */
public final class WallpaperController {
    public static final String LANDSCAPE_ID = "com.yowindow.village";

    public final WallpaperHost host;
    public final AppModel app;
    public final Stage stage = new Stage();
    public final LandscapeContext context = new LandscapeContext();
    public LandscapeHost landscape;
    public WallpaperLocationTask locationTask;
    public boolean isDestroyed;
    public boolean resumed;

    public WallpaperController(WallpaperHost host) {
        this.host = host;
        // The wallpaper's own model: picking its location leaves the app's selection as it is.
        AppModel shown = AppModel.instance;
        this.app = new AppModel("#home");
        AppModel.instance = shown != null ? shown : app;
    }

    public WallpaperHost getHost() {
        return host;
    }

    /** Whether the wallpaper shows in the wallpaper picker's preview (an engine the system has not attached is none). */
    public boolean isPreview() {
        try {
            return host.isPreview();
        } catch (NullPointerException notAttached) {
            return false;
        }
    }

    /** Builds the landscape on the stage and starts picking the wallpaper's location. */
    public void start() {
        android.util.DisplayMetrics metrics = host.wallpaper.getResources().getDisplayMetrics();
        stage.setSize(metrics.widthPixels, metrics.heightPixels);
        app.bind(context);
        landscape = showLandscape(stage, context);
        // Frames run while the wallpaper is visible: the engine's surface view drives the stage.
        stage.host.stop();
        host.getGlSurfaceView().stageHost = stage.host;
        locationTask = new WallpaperLocationTask(this);
        locationTask.start("#home");
    }

    /** Puts the village on a stage for a landscape context (the weather bound to it); frames start with the stage's host. */
    public static LandscapeHost showLandscape(Stage stage, LandscapeContext context) {
        LandscapeHost landscape = yo.activity.MainActivity.createLandscape(LANDSCAPE_ID);
        LandscapeInfo info = new LandscapeInfo(LANDSCAPE_ID);
        yo.lib.mp.model.landscape.LandscapeManifest bundled = yo.lib.mp.model.landscape.LandscapeManifest.readBundled(LANDSCAPE_ID);
        if (bundled != null) {
            info.manifest = bundled;
        }
        landscape.init(context, info, stage);
        return landscape;
    }

    public void setSize(int width, int height) {
        stage.setSize(width, height);
        if (landscape != null && landscape.ready) {
            landscape.getView().setSize(width, height);
        }
    }

    public void resume() {
        resumed = true;
        MpLoggerKt.p("Wallpaper, resumed");
    }

    public void pause() {
        resumed = false;
        MpLoggerKt.p("Wallpaper, paused");
    }

    public void dispose() {
        isDestroyed = true;
        if (locationTask != null) {
            locationTask.cancel();
        }
        if (landscape != null) {
            landscape.dispose();
        }
    }
}
