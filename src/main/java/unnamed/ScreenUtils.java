package unnamed;

import android.content.Context;

/** Screen measures: dp to pixels at the context's density. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Dimensions.dpToPx(context, dp);
    }
}
