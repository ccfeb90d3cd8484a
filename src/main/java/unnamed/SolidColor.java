/*
 * A brush that paints a single packed 64-bit color, with equality, hashing and formatting
 * delegated to the color helpers.
 */
package unnamed;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) obj).value;
        int i = ColorOps.h;
        return ColorComparison.a(this.value, j);
    }

    @Override
    public final int hashCode() {
        int i = ColorOps.h;
        return StringFormat.e(this.value);
    }

    @Override
    public final void applyTo(float f, long j, PaintWrapper paintWrapper) {
        paintWrapper.setAlpha(1.0f);
        // For an opacity other than 1, the color is rebuilt from ColorOps.c of the value times f;
        // paint alpha is reset to 1 first.
        if (f != 1.0f) {
            j = ColorOps.b(this.value, ColorOps.c(this.value) * f);
        } else {
            j = this.value;
        }
        paintWrapper.setColor(j);
        // A leftover shader is cleared on both the wrapper and the underlying paint so the solid
        // color is what gets drawn.
        if (paintWrapper.shader != null) {
            paintWrapper.shader = null;
            paintWrapper.paint.setShader(null);
        }
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorOps.h(this.value) + ')';
    }
}
