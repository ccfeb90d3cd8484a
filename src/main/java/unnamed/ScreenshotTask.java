package unnamed;

import android.net.Uri;

/** Takes a screenshot through its provider (ScreenshotSharer.startLoading); uri is the image once done. */
public final class ScreenshotTask extends ImageLoadTask {
    public final int attempt;
    public final ScreenshotProvider provider;
    public Uri uri;

    public ScreenshotTask(int attempt, ScreenshotProvider provider) {
        this.attempt = attempt;
        this.provider = provider;
    }

    @Override
    public void doStart() {
        this.uri = provider.takeScreenshot(attempt);
        done();
    }
}
