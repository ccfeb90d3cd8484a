package unnamed;

import android.content.Intent;

/** A screen fragment that can share its screenshot (ScreenshotSharer's host). */
public abstract class AppFragment extends BaseFragment {
    private final IntentLauncher intentLauncher = new IntentLauncher();
    public boolean nativeWindowPrepared;

    public abstract ScreenshotProvider getScreenshotProvider();

    /** Readies the landscape's window to be left for another activity. */
    public void prepareNativeWindow() {
        nativeWindowPrepared = true;
    }

    public final IntentLauncher getIntentLauncher() {
        return intentLauncher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        intentLauncher.onActivityResult(requestCode, data);
    }
}
