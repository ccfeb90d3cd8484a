package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Compose's AndroidComposeView copy, as ComposeViewRootNode calls it: the focus rect of an embedded view, the focus owner, and itself as a view. */
public abstract class ComposeOwnerView extends ViewGroup {
    public ComposeOwnerView(Context context) {
        super(context);
    }

    public abstract ComposeRect getEmbeddedViewFocusRect();

    public abstract FocusOwner getFocusOwner();

    public View getView() {
        return this;
    }
}
