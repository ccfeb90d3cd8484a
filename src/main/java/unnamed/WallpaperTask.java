package unnamed;

/** The wallpaper's work posted to the main thread, by kind: 4 resume the wallpaper (it became visible), 1 pause it. */
public final class WallpaperTask implements Runnable {
    public final WallpaperHost host;
    public final int kind;

    public WallpaperTask(WallpaperHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        WallpaperController controller = host.controller;
        if (controller == null || controller.isDestroyed) {
            return;
        }
        if (kind == 4) {
            controller.resume();
        } else {
            controller.pause();
        }
    }
}
