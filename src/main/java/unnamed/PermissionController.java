package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

/**
 * Asks for runtime permissions through a fragment and hands each result to the callback of its
 * request code: the one given with the request, else the default one set for the code.
 */
public final class PermissionController {
    public Fragment fragment;
    public final SparseArray defaultCallbacks = new SparseArray();
    public final SparseArray pendingCallbacks = new SparseArray();

    public PermissionController(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Asks through this fragment from now on. */
    public final void attach(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void setDefaultCallback(int requestCode, PermissionResultCallback callback) {
        defaultCallbacks.put(requestCode, callback);
    }

    public final boolean isRequestPending(int requestCode) {
        return pendingCallbacks.get(requestCode) != null;
    }

    public final void requestPermissions(int requestCode, String[] permissions, PermissionResultCallback callback) {
        pendingCallbacks.put(requestCode, callback);
        fragment.requestPermissions(permissions, requestCode);
    }

    public final void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback = (PermissionResultCallback) pendingCallbacks.get(requestCode);
        pendingCallbacks.remove(requestCode);
        if (callback == null) {
            callback = (PermissionResultCallback) defaultCallbacks.get(requestCode);
        }
        if (callback != null) {
            callback.onResult(grantResults);
        }
    }

    public final void dispose() {
        pendingCallbacks.clear();
        defaultCallbacks.clear();
        fragment = null;
    }
}
