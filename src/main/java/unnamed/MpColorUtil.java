package unnamed;

/** Color transform helpers. */
public final class MpColorUtil {
    private MpColorUtil() {
    }

    /**
     * Makes transform draw in color (0xRRGGBB) at alpha: each channel's multiplier 0 and offset the
     * channel, alpha's multiplier alpha. Layout (r, rOffset, g, gOffset, b, bOffset, a, aOffset).
     */
    public static void setAlphaTint(float[] transform, float alpha, int color) {
        transform[0] = 0.0f;
        transform[1] = ((color >> 16) & 0xFF) / 255.0f;
        transform[2] = 0.0f;
        transform[3] = ((color >> 8) & 0xFF) / 255.0f;
        transform[4] = 0.0f;
        transform[5] = (color & 0xFF) / 255.0f;
        transform[6] = alpha;
        transform[7] = 0.0f;
    }
}
