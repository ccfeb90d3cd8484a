package unnamed;

import android.graphics.Bitmap;

/** A bitmap of the platform, for drawing. */
public final class PlatformBitmap {
    public final Bitmap bitmap;

    public PlatformBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
