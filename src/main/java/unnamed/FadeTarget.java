package unnamed;

import android.view.View;

/** A view that fades out. */
public class FadeTarget {
    public final View view;

    public FadeTarget(View view) {
        this.view = view;
    }
}
