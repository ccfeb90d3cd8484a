package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** A dialog that a guide shows (the new-landscapes guide's welcome); DialogBuilder's AppDialog is one. */
public class GuideDialog extends AlertDialog {
    public GuideDialog(Context context) {
        super(context);
    }
}
