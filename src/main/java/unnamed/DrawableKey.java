/*
 * Value key for a drawable drawn with a given style, scale type, optional padding, optional key
 * string and horizontal and vertical flips. Two keys built from the same parts compare equal and
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DrawableKey extends KeyBase {
    public final Drawable drawable;
    public final Style style;
    public final ScaleType scaleType;
    public final Padding padding;
    public final String key;
    public final boolean flipX;
    public final boolean flipY;

    @Override
    public Style getStyle() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme. Drawable, style and scaleType
        // must be non-null here, while padding and key count as 0 when null.
        int r = this.drawable.hashCode() * 31 + this.style.hashCode();
        r = r * 31 + scaleType.hashCode();
        r = r * 31 + (padding != null ? padding.hashCode() : 0);
        r = r * 31 + (key != null ? key.hashCode() : 0);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        r = r * 31 + (this.flipX ? 1231 : 1237);
        r = r * 31 + (this.flipY ? 1231 : 1237);
        return r;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawableKey)) {
            return false;
        } else {
            DrawableKey that = (DrawableKey) other;
            // scaleType is compared with ==, by identity. The other object fields use
            // Intrinsics.areEqual, which treats two nulls as equal, matching the null handling in
            // hashCode.
            if (Intrinsics.areEqual(this.drawable, that.drawable) && Intrinsics.areEqual(this.style, that.style) && this.scaleType == that.scaleType && Intrinsics.areEqual(this.padding, that.padding) && Intrinsics.areEqual(this.key, that.key) && this.flipX == that.flipX && this.flipY == that.flipY) {
                return true;
            } else {
                return false;
            }
        }
    }

    public DrawableKey(Drawable drawable, Style style, ScaleType scaleType, Padding padding, String key, boolean flipX, boolean flipY) {
        this.drawable = drawable;
        this.style = style;
        this.scaleType = scaleType;
        this.padding = padding;
        this.key = key;
        this.flipX = flipX;
        this.flipY = flipY;
    }
}
