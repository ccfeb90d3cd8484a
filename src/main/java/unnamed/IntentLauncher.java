package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts an activity for its result from a fragment (ScreenshotSharer, the help); resultSignal gets the result intent. */
public class IntentLauncher {
    public static final int REQUEST_CODE = 1;
    public final EventDispatcher resultSignal = new OnceSignal();

    public final void launch(Fragment fragment, Intent intent) {
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public final void onActivityResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            resultSignal.dispatch(data);
        }
    }
}
