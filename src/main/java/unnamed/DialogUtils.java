/*
 * Builds an AlertDialog listing ChoiceItems as single-choice rows, forwarding clicks to the
 * handler.
 */
package unnamed;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

public abstract class DialogUtils {
    public static final AlertDialog createSingleChoiceDialog(FragmentActivity activity, ChoiceItem[] items, ActionHandler onItemClicked) {
        // These getClass calls throw NullPointerException on null arguments.
        activity.getClass();
        items.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Checked index -1 starts with no row selected.
        builder.setSingleChoiceItems(new ChoiceListAdapter(items, activity, 1), -1, new ChoiceClickListener(3, onItemClicked, items));
        AlertDialog alertDialog = builder.create();
        alertDialog.getClass();
        return alertDialog;
    }
}
