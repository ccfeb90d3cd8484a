package unnamed;

import android.graphics.Bitmap;

/** An image's bitmap, as IconHolder holds it (BackgroundLoadTask mode 2 compresses it to PNG). */
public final class ImageData {
    public Bitmap bitmap;
}
