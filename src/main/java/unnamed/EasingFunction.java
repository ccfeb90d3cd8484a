package unnamed;

import android.view.View;

/** View helpers of the comment and list screens. */
public final class EasingFunction {
    private EasingFunction() {
    }

    /** Shows the view when visible is true, else takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
