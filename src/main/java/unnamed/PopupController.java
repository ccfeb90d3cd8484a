package unnamed;

import android.view.View;

/** Shows a popup at an anchor view (PopupDismissListener stops watching the anchor's layout when it closes). */
public class PopupController {
    public View anchorView;
}
