/*
 * A dialog button handler that closes its dialog whichever button was pressed; the which argument
 * is not read.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog button that closes the dialog. */
public class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
