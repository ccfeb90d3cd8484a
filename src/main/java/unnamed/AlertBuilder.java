/*
 * Builds and shows an AlertDialog from the current title and message, adding a positive button
 * only when one is set, whose tap runs that button's action.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An alert with a title, a message and an optional positive button. */
public class AlertBuilder {
    public final Context context;
    public String title;
    public String message;
    public DialogButton positiveButton;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        // Copied to a local so the click lambda keeps this button even if positiveButton is
        // changed after show().
        DialogButton button = positiveButton;
        if (button != null) {
            builder.setPositiveButton(button.text, (dialog, which) -> button.action.invoke());
        }
        return builder.show();
    }
}
