package unnamed;

import android.graphics.Bitmap;

/** The bitmap configs that transformations accept. */
public final class ConfigHolder {
    public static final Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
}
