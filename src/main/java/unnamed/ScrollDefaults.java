package unnamed;

import android.view.ViewConfiguration;

/**
 * The value is read once from the platform, when this class is first initialized.
 */
public abstract class ScrollDefaults {
    // Friction coefficient applied to fling/scroll gestures
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
}
