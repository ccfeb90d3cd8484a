package unnamed;

import android.content.DialogInterface;

/** Kind 8: the user cancelled the new-landscapes guide's welcome dialog: the guide ends cancelled. */
public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final NewLandscapesGuide guide;
    public final int kind;

    public CancelHandler(NewLandscapesGuide guide, int kind) {
        this.guide = guide;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        guide.dialog = null;
        guide.finish(true);
    }
}
