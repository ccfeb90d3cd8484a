/*
 * Ends the new-landscapes guide when its welcome dialog goes away: onDismiss clears the guide's
 * dialog field and then calls finish(false).
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

/** Kind 4: the new-landscapes guide's welcome dialog closed without "Try": the guide ends. */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final NewLandscapesGuide guide;
    public final FragmentManager fragmentManager;

    public DismissHandler(int kind, NewLandscapesGuide guide, FragmentManager fragmentManager) {
        this.kind = kind;
        this.guide = guide;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog is already closed, so the guide's reference to it is dropped before the guide
        // finishes.
        guide.dialog = null;
        guide.finish(false);
    }
}
