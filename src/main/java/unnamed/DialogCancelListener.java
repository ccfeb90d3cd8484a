package unnamed;

import android.content.DialogInterface;

/** Cancel listener of the app's dialogs, by kind; kind 0: a text item's dialog was cancelled. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public DialogCancelListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 2:
                // The rewarded video's wait dialog cancelled: the show's listeners come off.
                ((RewardedVideoController) owner).detachFromShow();
                return;
            default:
                ((TimedTextItem) owner).cancelled = true;
        }
    }
}
