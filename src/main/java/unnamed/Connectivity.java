/*
 * Reports whether the device has a connected network, and offers an event for connection changes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's network connection. */
public final class Connectivity {
    /** Dispatched when the connection changes. */
    public static final EventDispatcher onChange = new EventDispatcher();

    private Connectivity() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
