package unnamed;

import android.util.LruCache;

/** An LRU cache of bitmaps by key. */
public class BitmapLruCache extends LruCache<Object, Object> {
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
