/*
 * Shows a non-cancelable dialog with a localized title, message and Update button, but only while
 * the fragment is attached to an activity. The button's click listener is attached after show.
 */
package unnamed;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;

import yo.app.R;

public abstract class UpdateDialogHelper {

    public static void showUpdateDialog(Fragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        String str = Strings.localize("Download new version!");
        String str2 = Strings.localize("You need to update YoWindow");
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(str2).setCancelable(true).setIcon(R.mipmap.ic_launcher).setTitle(str).setPositiveButton(Strings.localize("Update"), null);
        // Overrides the earlier setCancelable(true), so back presses and outside taps do not close
        // the dialog.
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        create.show();
        // -1 is the positive button; getButton returns it only after show, and a listener set on
        // the button itself replaces the dialog's default close-on-click.
        create.getButton(-1).setOnClickListener(new DialogClickListener(fragment, 2));
    }
}
