package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded photo: its bitmap and its pixel format (5: ARGB 8888, the format the landscape's
 * textures take; 0: any other, converted to 8888 by convert()).
 */
public final class DecodedImage {
    public static final int FORMAT_ARGB_8888 = 5;

    public Bitmap bitmap;
    public final int format;

    public DecodedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.format = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? FORMAT_ARGB_8888 : 0;
    }

    public boolean isRecycled() {
        return bitmap == null || bitmap.isRecycled();
    }

    /** A copy in the same format. */
    public DecodedImage copy() {
        return new DecodedImage(bitmap.copy(bitmap.getConfig(), false));
    }

    /** A copy in ARGB 8888 (the format argument is the source's, 0 for any). */
    public DecodedImage convert(int fromFormat) {
        return new DecodedImage(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void dispose() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
