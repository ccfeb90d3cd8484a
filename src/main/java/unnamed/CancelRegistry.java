/*
 * Keeps handles to cancel later, in order; duplicates stay, and unregister removes one occurrence.
 */
package unnamed;

import java.util.ArrayList;

/** The handles still to cancel; cancelAll() cancels and forgets them. */
public class CancelRegistry {
    public final ArrayList<CancelHandle> handles = new ArrayList<>();

    public void register(CancelHandle handle) {
        handles.add(handle);
    }

    public void unregister(CancelHandle handle) {
        handles.remove(handle);
    }

    public void cancelAll() {
        // Copy and clear first, so a handle that registers or unregisters during its cancel does
        // not disturb this loop.
        ArrayList<CancelHandle> list = new ArrayList<>(handles);
        handles.clear();
        for (CancelHandle handle : list) {
            handle.cancel();
        }
    }
}
