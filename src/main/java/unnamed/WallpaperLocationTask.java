package unnamed;

import rs.core.MpLoggerKt;

/**
 * Picks the live wallpaper's location: a location whose weather has loaded is applied at once
 * (ActionRunnable 0); another is first selected through the host's location manager, which loads
 * its weather and answers through WallpaperTaskCallback 3, and is then applied (ActionRunnable 2)
 * unless the task was cancelled meanwhile.
 */
public final class WallpaperLocationTask {
    public final WallpaperController controller;
    public boolean isStarted;
    public boolean isDone;
    public boolean cancelled;
    public String locationId;

    public WallpaperLocationTask(WallpaperController controller) {
        this.controller = controller;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public void start(String id) {
        isStarted = true;
        locationId = yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().resolveId(id);
        boolean loaded = controller.app.getWeather(locationId).weather.current.isLoaded();
        ThreadControllerHolder.getMain().post(new ActionRunnable(this, locationId, loaded ? 0 : 1));
    }

    /** The selected location's weather came (WallpaperTaskCallback 3): it is applied next. */
    public void onLocationSelected() {
        ThreadControllerHolder.getMain().post(new ActionRunnable(this, locationId, 2));
    }

    /** The wallpaper shows the location: its weather goes to the landscape. */
    public void applyLocation(String id) {
        controller.app.select(id);
        isDone = true;
        LocationWeather weather = controller.app.model;
        MpLoggerKt.log("Wallpaper, location applied, locationId=" + id + ", name=" + weather.name
                + ", temperature=" + weather.current.temperature);
    }
}
