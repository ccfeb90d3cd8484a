package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** Keeps the bitmaps a strong cache lets go of (the weak cache). */
public interface ErrorHandler {
    void store(ImageKey key, Bitmap bitmap, Map extras, int size);
}
