package unnamed;

import kotlin.jvm.functions.Function0;

/** Handles a click: runs its own callback, else the owner's default one, then finishes. */
public class ClickHandler implements android.view.View.OnClickListener {
    public final Owner owner;
    public Function0<?> callback;
    public int finishReason = -1;

    public static class Owner {
        public Function0<?> defaultCallback;
    }

    public ClickHandler(Owner owner) {
        this.owner = owner;
    }

    /** Kind 14: the new-landscapes guide's "Try" button closes its dialog and opens the picker. */
    public ClickHandler(int kind, NewLandscapesGuide guide, GuideDialog dialog) {
        this.owner = null;
        this.kind = kind;
        this.guide = guide;
        this.dialog = dialog;
    }

    public int kind;
    public NewLandscapesGuide guide;
    public GuideDialog dialog;

    @Override
    public void onClick(android.view.View view) {
        if (kind == 14) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            guide.prepare();
        } else if (kind == 0) {
            Function0<?> cb = callback != null ? callback : owner.defaultCallback;
            if (cb != null) {
                cb.invoke();
            }
            finish(2);
        }
    }

    public void finish(int reason) {
        finishReason = reason;
    }
}
