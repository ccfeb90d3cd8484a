/*
 * Bridges an Android cancellation signal to a load job: on cancel it calls the job handle's cancel
 * with a null argument.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final LoadJobHandle callback;

    public CancelSignalListener(LoadJobHandle callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel() {
        this.callback.cancel(null);
    }
}
