/*
 * Renders single characters into their own bitmaps and caches each resulting Glyph by character
 * code. On a cache miss, getGlyph measures the character with the renderer's text paint, sizes a
 * bitmap, fills it with the background paint, draws the character, and asks the renderer to place
 * the glyph, keeping the returned region. Every miss reuses the renderer's one-char buffer, width
 * array, bounds rect and canvas. Whitespace or zero-size characters get a blank square bitmap
 * sized from their advance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.HashMap;

public final class GlyphAtlas {
    /**
     * Keyed by the character's code as an Integer; getGlyph reads and writes the same key. A miss
     * that logs and returns null is not stored, so the character is tried again on the next call.
     */
    public final HashMap glyphCache;
    public GlyphTexture texture;
    public final TimeBarController glyphRenderer;

    public GlyphAtlas(GlyphFont context, PoolController poolController) {
        this.glyphRenderer = new TimeBarController(context, poolController);
        this.glyphCache = new HashMap();
    }

    public final Glyph getGlyph(char ch) {
        Integer valueOf = Integer.valueOf(ch);
        HashMap hashMap = this.glyphCache;
        Glyph cached = (Glyph) hashMap.get(valueOf);
        if (cached != null) {
            return cached;
        }
        TimeBarController renderer = this.glyphRenderer;
        char[] chArr = (char[]) renderer.chars;
        Canvas canvas = (Canvas) renderer.canvas;
        int i = 0;
        chArr[0] = ch;
        Paint paint = (TextPaint) renderer.textPaint;
        float[] fArr = (float[]) renderer.widths;
        paint.getTextWidths(chArr, 0, 1, fArr);
        Rect rect = (Rect) renderer.bounds;
        paint.getTextBounds(chArr, 0, 1, rect);
        int i2 = rect.left;
        int i3 = rect.top;
        int width = rect.width();
        int height = rect.height();
        float f = fArr[0];
        // A zero advance becomes 1, so a blank glyph still gets a 1×1 bitmap after the ceiling
        // below.
        if (f == 0.0f) {
            f = 1.0f;
        }
        // blank glyphs get an empty bitmap as wide as their advance
        if (Character.isWhitespace(ch) || width == 0 || height == 0) {
            i = 1;
        }
        // Padding is the display scale plus 2, truncated to an int: scale 2.0 gives 4, and scale
        // 1.5 gives 3.
        int padding = (int) (((GlyphFont) renderer.font).engine
                .getEnvironment().getDisplay().getScale() + 2.0f);
        int i5;
        int i6;
        if (i != 0) {
            i5 = SpoolControllerListener.roundToInt((float) Math.ceil((double) f));
            i6 = SpoolControllerListener.roundToInt((float) Math.ceil((double) f));
        } else {
            int doublePadding = padding * 2;
            // Example: bounds of 10×14 with padding 4 give an 18×22 bitmap.
            i5 = width + doublePadding;
            i6 = doublePadding + height;
            if (width <= 0 || height <= 0) {
                String text = new String(chArr);
                ContextLogger.log(StringFormat.finish(
                        StringFormat.builderOf("letterW=", width, ", letterH=", height, ", text="), text,
                        " bitmap width and height must be > 0"));
                return null;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(i5, i6, Bitmap.Config.ARGB_8888);
        Glyph glyph = new Glyph(bitmap);
        glyph.advance = f;
        if (i == 0) {
            // The offsets place the bitmap's origin relative to the pen position. Bounds left 1,
            // top −12 and padding 4 give offsetX −4 and offsetY −17.
            glyph.offsetX = (i2 - padding) - 1;
            glyph.offsetY = (i3 - padding) - 1;
        }
        canvas.setBitmap(bitmap);
        canvas.drawRect(0.0f, 0.0f, i5, i6, (Paint) renderer.backgroundPaint);
        if (i == 0) {
            // Drawing at (padding − left, padding − top) puts the character's bounds at the
            // padding inset. With left 1, top −12 and padding 4, the text is drawn at (3, 16).
            canvas.drawText(chArr, 0, 1, padding - i2, padding - i3, paint);
        }
        glyph.text = new String(chArr);
        // place runs only after the bitmap is fully drawn, so it receives the finished pixels.
        glyph.region = renderer.place(glyph);
        hashMap.put((int) ch, glyph);
        return glyph;
    }
}
