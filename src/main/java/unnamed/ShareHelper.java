package unnamed;

import android.content.Intent;

/** Starts the system share chooser for an intent; signal is told with the intent once started. */
public class ShareHelper {
    public final EventDispatcher signal = new EventSignal();

    public void share(ShareHost host, Intent intent) {
        host.startActivity(Intent.createChooser(intent, null));
        signal.dispatch(intent);
    }
}
