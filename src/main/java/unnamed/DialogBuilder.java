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

    public AlertDialog create(String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setOnCancelListener(dialog -> signal.dispatch(null))
                .create();
    }
}
