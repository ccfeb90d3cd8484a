package unnamed;

import android.graphics.Bitmap;

/**
 * One char of GL text as the glyph atlas made it: its bitmap, the advance to the next char, the
 * offset of the bitmap's top-left from the pen position, the text it shows and its region in the
 * atlas texture.
 */
public final class Glyph {
    public final Bitmap bitmap;
    public float advance;
    public float offsetX;
    public float offsetY;
    public String text;
    public TextureRegion region;

    public Glyph(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
