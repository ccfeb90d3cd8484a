package unnamed;

/** Joins the parts of a URL. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String scheme, String host, String separator, String domain) {
        return StringFormat.concat(scheme, host, separator, domain);
    }

    /** value in dp as whole pixels of the measure scope's density. */
    public static int roundToPx(MeasureContext scope, float value) {
        return Math.round(value * scope.density);
    }

    public static String build(String prefix, String name) {
        return prefix.concat(name);
    }

    /**
     * A draw scope's drawRect with its defaults: a rectangle of color at alpha; a default (mask bit
     * 1) top left is the area's corner, and the size is the rest of the area.
     */
    public static void build(RenderTarget target, long color, long topLeft, float alpha, Object style, int defaults) {
        target.drawRect(color, (defaults & 2) != 0 ? 0L : topLeft, alpha, style);
    }

    /** One step of a 31-multiplier hash chain over a float: (hash + its bits) * multiplier (as HashCodes.combine). */
    public static int hashStep(float value, int hash, int multiplier) {
        return HashCodes.combine(value, hash, multiplier);
    }

    /** (a - b) * t + c: with a = 1 and b = c = low, the value from low at t = 0 to 1 at t = 1. */
    public static float blend(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** dp as whole pixels of the scope's density (Compose's Density.roundToPx); infinite px give Constraints' infinity. */
    public static int roundToPx(DensityValues scope, float value) {
        float px = scope.toPx(value);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A DpSize (width in the high 32 bits, height in the low) as a Size in px; an unspecified one (NaN, NaN) stays so. */
    public static long toSize(long dpSize, DensityValues scope) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (dpSize >> 32)) * scope.getDensity());
        return width << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) dpSize) * scope.getDensity()) & 0xFFFFFFFFL;
    }

    /** sp as dp at the scope's font scale; only sp converts. */
    public static float spToDp(long sp, DensityValues scope) {
        if (!TextUnitTypes.same(TextUnits.typeOf(sp), TextUnits.SP)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        return scope.getFontScale() * TextUnits.valueOf(sp);
    }

    public static float spToPx(long sp, DensityValues scope) {
        return scope.toPx(spToDp(sp, scope));
    }

    public static long dpToSp(DensityValues scope, float dp) {
        return Packing.pack(TextUnits.SP, dp / scope.getFontScale());
    }

    /** sp to px through the density's own (possibly non-linear) sp to dp. */
    public static float toPx(long sp, Density scope) {
        return scope.toPx(scope.toDp(sp));
    }

    /**
     * A draw scope's drawPath with its defaults: the path filled or stroked with brush at alpha; a
     * default style (mask bit 3) fills it.
     */
    public static void drawPath(RenderScope scope, PathWrapper path, Colors brush, float alpha, StrokeStyle style, int defaults) {
        scope.drawPath(path, brush, alpha, (defaults & 8) != 0 ? null : style);
    }

    /**
     * A draw scope's drawRoundRect with its defaults (ClipLayerAction): the brush fills (no style)
     * or strokes a round rect at topLeft of size, corners as given (all three packed as two floats,
     * x high); mask bit 1 puts it at 0,0, bit 2 gives it the draw area's size, bit 5 fills it.
     */
    public static void drawLayer(DrawContext scope, Colors brush, long topLeft, long size, long cornerRadius, Interpolator style, int defaults) {
        RenderNode area = scope.state.layer;
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        if ((defaults & 4) != 0) {
            size = area.getSize();
        }
        PaintWrapper paint = new PaintWrapper(new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG));
        ((Brush) brush).applyTo(1.0f, size, paint);
        boolean fill = (defaults & 32) != 0 || style == null;
        paint.paint.setStyle(fill ? android.graphics.Paint.Style.FILL : android.graphics.Paint.Style.STROKE);
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        area.getCanvasHandle().canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) cornerRadius), paint.paint);
    }
}
