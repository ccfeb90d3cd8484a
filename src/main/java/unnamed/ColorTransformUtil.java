package unnamed;

/**
 * Color transforms of display objects and spine slots, and small color helpers. A color
 * transform is 8 floats: RGBA multipliers at 0..3, then RGBA offsets at 4..7 (in 0..1 units), so
 * a color c becomes c * multiplier + offset; identity is (1, 1, 1, 1, 0, 0, 0, 0). Colors given
 * as ints are 0xRRGGBB.
 */
public final class ColorTransformUtil {
    /** No place: an actor put here leaves its zone. */
    public static final ArenaLocation NO_LOCATION = null;


    private ColorTransformUtil() {
    }

    /** A new identity transform. */
    public static float[] createColorTransform() {
        return new float[]{1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    /**
     * A new identity transform, as called with all arguments left to their defaults: the first
     * argument is a placeholder and {@code defaults} has its bits set.
     */
    public static float[] create(float unused, int defaults) {
        return createColorTransform();
    }

    /** Copies {@code src} into {@code dest}, or into a new array when dest is null; returns the copy. */
    public static float[] copy(float[] src, float[] dest) {
        if (dest == null) {
            dest = new float[8];
        }
        System.arraycopy(src, 0, dest, 0, 8);
        return dest;
    }

    /**
     * The transform that applies {@code first}, then {@code second}: multipliers multiply and the
     * first's offsets are scaled by the second's multipliers before its offsets are added. The
     * result goes into {@code dest}, or into {@code first} when dest is null; it is returned.
     * dest may be either input.
     */
    public static float[] multiply(float[] first, float[] second, float[] dest) {
        if (dest == null) {
            dest = first;
        }
        for (int i = 0; i < 4; i++) {
            float mul = first[i] * second[i];
            float offset = first[i + 4] * second[i] + second[i + 4];
            dest[i] = mul;
            dest[i + 4] = offset;
        }
        return dest;
    }

    /** A new transform: {@code transform} followed by a scaling of each RGBA channel by {@code rgba}. */
    public static float[] multiply(float[] transform, Vec4 rgba) {
        float[] v = rgba.data;
        float[] result = new float[8];
        for (int i = 0; i < 4; i++) {
            result[i] = transform[i] * v[i];
            result[i + 4] = transform[i + 4] * v[i];
        }
        return result;
    }

    /** Sets {@code m} to a tint by {@code color}: RGB multipliers from the color, alpha 1, no offsets. */
    public static void fromColor(int color, float[] m) {
        m[0] = red(color);
        m[1] = green(color);
        m[2] = blue(color);
        m[3] = 1.0f;
        m[4] = 0.0f;
        m[5] = 0.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
    }

    /** Lights {@code transform} with {@code color}: its RGB multipliers become the color, alpha and offsets stay. */
    public static void applyLight(int color, float[] transform) {
        transform[0] = red(color);
        transform[1] = green(color);
        transform[2] = blue(color);
    }

    /**
     * Sets {@code transform} to multiply by {@code color} with alpha {@code alpha}, and to add
     * {@code addColor} (0 adds nothing).
     */
    public static void setColorTransform(float[] transform, float alpha, int color, int addColor) {
        transform[0] = red(color);
        transform[1] = green(color);
        transform[2] = blue(color);
        transform[3] = alpha;
        transform[4] = red(addColor);
        transform[5] = green(addColor);
        transform[6] = blue(addColor);
        transform[7] = 0.0f;
    }

    /**
     * Tints {@code transform} toward {@code color} by {@code amount} (0 none, 1 all): the RGB
     * multipliers are scaled by 1 - amount and the color times amount is added.
     */
    public static void tint(float[] transform, float amount, int color) {
        float keep = 1.0f - amount;
        transform[0] *= keep;
        transform[1] *= keep;
        transform[2] *= keep;
        transform[4] = transform[4] * keep + red(color) * amount;
        transform[5] = transform[5] * keep + green(color) * amount;
        transform[6] = transform[6] * keep + blue(color) * amount;
    }

    /** The color blended from black at {@code t} = 0 to {@code color} at 1. */
    public static int interpolate(float t, int color) {
        int r = Math.round(((color >> 16) & 0xFF) * t);
        int g = Math.round(((color >> 8) & 0xFF) * t);
        int b = Math.round((color & 0xFF) * t);
        return (r << 16) | (g << 8) | b;
    }

    /** The RGB channels of {@code color} in 0..1. */
    public static Vec3 toVec3(int color) {
        return new Vec3(red(color), green(color), blue(color));
    }

    /** The 0xAARRGGBB color of {@code color} with alpha {@code alpha} (0..1). */
    public static int withAlpha(float alpha, int color) {
        int a = Math.round(Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f);
        return (a << 24) | (color & 0xFFFFFF);
    }

    private static float red(int color) {
        return ((color >> 16) & 0xFF) / 255.0f;
    }

    private static float green(int color) {
        return ((color >> 8) & 0xFF) / 255.0f;
    }

    private static float blue(int color) {
        return (color & 0xFF) / 255.0f;
    }

    /** The level id of an actor not placed on any level (DogStickPlayScript's check of the dog). */
    public static final LevelId UNDEFINED_ID = new LevelId("undef");

    /** The alignment a plain box places its content with (Compose's Alignment.TopStart): ContentLambda's box. */
    public static final androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
}
