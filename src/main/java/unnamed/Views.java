/*
 * Turns a boolean into a view's visibility.
 */
package unnamed;

import android.view.View;

/** View visibility helpers. */
public final class Views {
    private Views() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * GONE frees the view's layout space, while INVISIBLE in setVisible keeps it.
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
