package unnamed;

import android.content.DialogInterface;

/** Dismiss listener of the app's dialogs, by kind; kind 4: a feature dialog lets go of its dialog. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DialogDismissListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            default:
                ((NewFeatureDialog) owner).dialog = null;
        }
    }
}
