package unnamed;

import android.graphics.Bitmap;

/**
 * A glyph's pixels waiting to be uploaded into the text atlas texture: the bitmap (null once
 * uploaded and recycled) and the char it shows.
 */
public final class GlyphBitmap {
    public Bitmap image;
    public final char character;

    public GlyphBitmap(Bitmap image, char character) {
        this.image = image;
        this.character = character;
    }
}
