package unnamed;

import android.view.View;

/** The view whose window insets a system bars controller changes; immersive changes go to it when it is an ImmersiveHost. */
public final class ViewInsetsHelper extends ActivityHolder {
    public final View view;

    public ViewInsetsHelper(View view) {
        this.view = view;
        this.host = view;
    }
}
