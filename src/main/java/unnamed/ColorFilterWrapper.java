package unnamed;

import android.graphics.ColorFilter;

/** A colour filter of the drawing copies over Android's ColorFilter, which PaintWrapper sets on its Paint. */
public class ColorFilterWrapper {
    public final ColorFilter filter;

    public ColorFilterWrapper(ColorFilter filter) {
        this.filter = filter;
    }
}
