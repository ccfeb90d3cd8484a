/*
 * On dialog cancel, clears the sharer's dialog and loading state, then cancels whatever screenshot
 * task was running.
 */
package unnamed;

import android.content.DialogInterface;

/** Kind 3: the user cancelled a ScreenshotSharer's progress dialog, so the screenshot task stops. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ScreenshotSharer sharer;
    public final int kind;

    public CancelListener(ScreenshotSharer sharer, int kind) {
        this.sharer = sharer;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ScreenshotSharer sharer = this.sharer;
        sharer.progressDialog = null;
        sharer.isLoading = false;
        // Taking and nulling the field before cancel leaves no stale task for a repeated cancel or
        // a later check.
        ScreenshotTask task = sharer.loadingTask;
        sharer.loadingTask = null;
        if (task != null) {
            task.cancel();
        }
    }
}
