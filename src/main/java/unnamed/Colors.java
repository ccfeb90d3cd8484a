package unnamed;

import android.graphics.Bitmap;

/** Bitmap config helpers. */
public class Colors {
    public static boolean isHardware(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
