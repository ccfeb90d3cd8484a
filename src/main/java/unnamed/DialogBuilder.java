/*
 * Builds dialogs in two ways. create(message) returns a platform AlertDialog whose cancel
 * dispatches signal. The setters store a title, view, key listener and cancelable flag, which
 * create() copies onto a new AppDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Builds a message dialog; signal is dispatched when the user cancels it. */
public final class DialogBuilder {
    public final Context context;
    public final Signal signal = new Signal(false);

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new dialog, and each of these dispatches the same signal, with null, when
     * cancelled.
     */
    public AlertDialog create(String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setOnCancelListener(dialog -> signal.dispatch(null))
                .create();
    }

    public String title;
    public android.view.View view;
    public android.content.DialogInterface.OnKeyListener keyListener;
    public boolean cancelable = true;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(android.view.View view) {
        this.view = view;
    }

    public void setOnKeyListener(android.content.DialogInterface.OnKeyListener listener) {
        this.keyListener = listener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * A null title or view is left unset, but the key listener is always passed, even when null.
     * Cancelable defaults to true.
     */
    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (view != null) {
            dialog.setView(view);
        }
        dialog.setOnKeyListener(keyListener);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
