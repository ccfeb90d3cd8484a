// Stands in for the app's native image library (the image decoder the landscape code calls through JNI).
package rs.lib.android;

import android.graphics.BitmapFactory;

/**
 * The native image library's basic-info call, done with Android's BitmapFactory: the size of an
 * encoded image (JPEG, PNG, WebP) without decoding its pixels.
 */
public final class RsAndroidNativeImage {
    public static final RsAndroidNativeImage instance = new RsAndroidNativeImage();

    private RsAndroidNativeImage() {
    }

    /**
     * Reads the image's header: info[0] its width, info[1] its height, info[2] its channels (4 with
     * alpha, else 3). False when the bytes hold no image it knows.
     */
    public boolean getBasicInfo(byte[] bytes, int[] info) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        info[0] = options.outWidth;
        info[1] = options.outHeight;
        info[2] = "image/png".equals(options.outMimeType) || "image/webp".equals(options.outMimeType) ? 4 : 3;
        return true;
    }
}
