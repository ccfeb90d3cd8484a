/*
 * Fades a FadeTarget's view to zero alpha and returns the animator so callers can configure it
 * further.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

/** View animations. */
public final class Animations {
    private Animations() {
    }

    public static ViewPropertyAnimator animate(FadeTarget target) {
        return target.view.animate().alpha(0.0f);
    }
}
