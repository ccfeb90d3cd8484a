package unnamed;

/** The answer of the wallpaper's location manager to a WallpaperLocationTask, by kind: 3 the location was selected. */
public final class WallpaperTaskCallback implements Runnable {
    public final WallpaperLocationTask owner;
    public final int kind;

    public WallpaperTaskCallback(WallpaperLocationTask owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && !owner.isCancelled()) {
            owner.onLocationSelected();
        }
    }
}
