package unnamed;

import android.view.DisplayCutout;

/** The platform's display cutout in the compat wrapper. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
