package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * Loads a landscape's photo (fileName in its files) on a worker thread (LandscapeImageLoader 0):
 * read, sized (sampleSize, the power of two that brings it near the screen's size) and decoded; the
 * result (image, ARGB 8888) comes back on the task's thread (LandscapeImageLoader 1), which
 * finishes callback (the task itself).
 */
public final class LandscapePhotoTask extends ImageLoadTask {
    public final LandscapeInfo landscapeInfo;
    public final String fileName;
    public LandscapeFileStore fileStore;
    public int sampleSize = 1;
    public DecodedImage decodedImage;
    public DecodedImage image;
    public ImageLoadTask callback = this;

    public LandscapePhotoTask(LandscapeInfo landscapeInfo, String fileName) {
        this.landscapeInfo = landscapeInfo;
        this.fileName = fileName;
    }

    @Override
    public void doStart() {
        new Thread(() -> new LandscapeImageLoader(this, 0).invoke(), "LandscapePhotoTask").start();
    }

    /** Decodes the bytes at sampleSize; null when they hold no image. */
    public DecodedImage decode(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (OutOfMemoryError e) {
            throw new RsError("outOfMemory", "Out of memory, sampleSize=" + sampleSize, (String) null);
        }
        return bitmap != null ? new DecodedImage(bitmap) : null;
    }

    /** Drops the decoded image once it was converted to the result (or failed). */
    public void cleanup() {
        DecodedImage decoded = decodedImage;
        if (decoded != null && decoded != image) {
            decoded.dispose();
        }
        decodedImage = null;
    }

    /** Fails the task with the message, on its thread. */
    public void fail(String message) {
        RsError error = new RsError("loadError", message, (String) null);
        getThreadController().post((Runnable) () -> errorFinish(error));
    }
}
