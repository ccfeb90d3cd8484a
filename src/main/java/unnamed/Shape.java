package unnamed;

import android.graphics.RectF;

/** A placeholder's box in a paragraph (Compose's Rect): withOffset moves it by an Offset (two packed floats, x high). */
public final class Shape {
    public final RectF rect;

    public Shape(RectF rect) {
        this.rect = rect;
    }

    public Shape withOffset(long offset) {
        RectF moved = new RectF(rect);
        moved.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
        return new Shape(moved);
    }
}
