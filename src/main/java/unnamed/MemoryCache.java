package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** A bitmap cache in memory, trimmed on memory pressure. */
public interface MemoryCache {
    void putBitmap(ImageKey key, Bitmap bitmap, Map map);

    CachedBitmap getBitmap(ImageKey key);

    void onTrimMemory(int level);
}
