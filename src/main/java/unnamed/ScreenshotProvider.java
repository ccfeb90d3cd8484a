package unnamed;

import android.net.Uri;

/** Gives the screen's image as a shareable URI (AppFragment.getScreenshotProvider, for ScreenshotTask). */
public interface ScreenshotProvider {
    Uri takeScreenshot(int attempt);
}
