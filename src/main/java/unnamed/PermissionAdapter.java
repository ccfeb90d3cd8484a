/*
 * Turns a permission result into the state's storage flag and logs it. On a grant it runs the
 * action waiting for it.
 */
package unnamed;

/** A permission callback that records the grant in a PermissionState. */
public final class PermissionAdapter extends PermissionCallbackBase {
    public final PermissionState state;
    public final int kind;

    public PermissionAdapter(PermissionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onResult(int[] grantResults) {
        // An empty result array counts as denied. Only a first result of 0 (granted) sets the
        // flag.
        state.storageGranted = grantResults.length != 0 && grantResults[0] == 0;
        rs.core.MpLoggerKt.log("PermissionAdapter", "storage permission " + (state.storageGranted ? "granted" : "denied"));
        Runnable waiting = state.onGranted;
        if (state.storageGranted && waiting != null) {
            // The action is cleared before it runs, so a later grant cannot run it a second time.
            state.onGranted = null;
            waiting.run();
        }
    }
}
