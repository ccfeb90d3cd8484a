package unnamed;

import android.content.res.Resources;

/** Values fixed for the run: the screen's pixel scale (device pixels per density-independent pixel). */
public final class Constants {

    public static final float scale = Resources.getSystem().getDisplayMetrics().density;

    private Constants() {
    }
}
