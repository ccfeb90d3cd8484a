/*
 * Loads a drawable from the app's resources by its resource id, through ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawables of the app's resources. */
public final class DrawableUtil {
    /**
     * The constructor is private because the class only holds a static helper and is never
     * instantiated.
     */
    private DrawableUtil() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
