package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Platform window insets in the compat wrapper that hands them to the insets copies. */
public final class WindowInsetsCompat {
    public final WindowInsets platformInsets;

    public WindowInsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** Wraps the insets dispatched to the view (none: insets not tied to a view). */
    public static WindowInsetsCompat g(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }
}
