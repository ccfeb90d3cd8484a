package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers of the action bar copies. */
public final class ViewHelper {
    /** Properties kept per view, dropped with the view. */
    public static final WeakHashMap viewProperties = new WeakHashMap();

    private ViewHelper() {
    }

    /** Names the view's pane for accessibility. */
    public static void setPaneTitle(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
