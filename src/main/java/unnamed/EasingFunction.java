package unnamed;

import android.view.View;

/** View helpers the organizer's rows and the landscape card call. */
public final class EasingFunction {
    private EasingFunction() {
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
