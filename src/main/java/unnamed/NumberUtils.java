package unnamed;

import android.content.res.Resources;

/** Size conversions of the thumbnail loader. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** dp to pixels, rounded. */
    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
