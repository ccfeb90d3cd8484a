package yo.wallpaper;

import android.service.wallpaper.WallpaperService;

import unnamed.WallpaperHost;

/** The live wallpaper service (declared in the manifest): its engine runs the landscape (WallpaperHost). */
public class Wallpaper extends WallpaperService {
    public WallpaperHost engine;

    @Override
    public Engine onCreateEngine() {
        engine = new WallpaperHost(this);
        return engine;
    }
}
