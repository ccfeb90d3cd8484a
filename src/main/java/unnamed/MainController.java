package unnamed;

import android.app.Activity;
import android.content.Intent;

/** The main screen's controller as the info flow uses it: it opens native windows through its launcher (TaskSwitch case 20). */
public class MainController {
    public Activity activity;
    public final Launcher launcher = new Launcher();
    /** A native window (another activity) is open over the main screen. */
    public boolean nativeWindowOpen;

    public Activity getActivity() {
        return activity;
    }

    public Launcher getLauncher() {
        return launcher;
    }

    public void beforeNativeWindowOpen() {
        nativeWindowOpen = true;
    }

    public void afterNativeWindowClose() {
        nativeWindowOpen = false;
    }

    public void reset() {
        nativeWindowOpen = false;
    }

    /** Starts activities for a result; onResult tells the result. */
    public static final class Launcher {
        public final ResultSignal onResult = new ResultSignal();

        public void launch(MainController main, Intent intent) {
            main.getActivity().startActivityForResult(intent, 0);
        }
    }
}
