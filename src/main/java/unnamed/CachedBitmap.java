package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** A bitmap read from a memory cache, with its extras. */
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedBitmap(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
