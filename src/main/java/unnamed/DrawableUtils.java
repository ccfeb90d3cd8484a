package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Drawable and screen helpers of the organizer, and the analytics logger it reports to. */
public final class DrawableUtils {
    public static AnalyticsLogger analytics;

    private DrawableUtils() {
    }

    /** The drawable, mutated and tinted with color (ARGB). */
    public static Drawable tinted(Context context, int resId, int color) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resId).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /** Width and height of the screen in pixels. */
    public static int[] screenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** Whether the item waits for its landscape to be loaded. */
    public static boolean needsUpdate(LandscapeViewItem item) {
        return item.needsLoading;
    }
}
