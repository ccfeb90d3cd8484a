/*
 * Converts a float to IEEE half-float bits by moving the exponent from bias 127 to bias 15 and
 * keeping the top ten mantissa bits, rounding on the first dropped bit; the other static helpers
 * only pass their arguments on.
 */
package unnamed;

/** Packs a float into the 16 bits of an IEEE half float (GL_HALF_FLOAT vertex data). */
public final class ShortConverter {
    private ShortConverter() {
    }

    public static short toHalfFloat(float value) {
        return toShort(value);
    }

    public static short toShort(float value) {
        int bits = Float.floatToIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xFF) - 127 + 15;
        int mantissa = bits & 0x7FFFFF;
        // Exponent bits all ones: infinity becomes 0x7C00, and a NaN also sets 0x200 so that it
        // stays a NaN.
        if (((bits >>> 23) & 0xFF) == 0xFF) {
            return (short) (sign | 0x7C00 | (mantissa != 0 ? 0x200 : 0));
        }
        // Too large for the half exponent: 65536f gives exponent 31, so it becomes signed
        // infinity.
        if (exponent >= 0x1F) {
            return (short) (sign | 0x7C00);
        }
        if (exponent <= 0) {
            if (exponent < -10) {
                return (short) sign;
            }
            // Subnormal result: the implicit leading one is restored, then shifted down; 2^-15
            // (exponent 0, shift 14) gives 0x0200.
            mantissa |= 0x800000;
            int shift = 14 - exponent;
            int half = mantissa >> shift;
            if (((mantissa >> (shift - 1)) & 1) != 0) {
                half++;
            }
            return (short) (sign | half);
        }
        int half = sign | (exponent << 10) | (mantissa >> 13);
        // Rounds up when the highest dropped bit is set, and a carry can raise the exponent; 1.0f
        // gives 0x3C00 with no rounding.
        if ((mantissa & 0x1000) != 0) {
            half++;
        }
        return (short) half;
    }

    /** kotlinx's handleCoroutineException: the context's exception handler, else the thread's. */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The lazy grid LazyLayoutRestartLambda restarts (variant 0): likewise, its cells declared on the grid spec (GUESS). */
    public static void renderGrid(GridSpec gridSpec, androidx.compose.ui.Modifier modifier, SceneRef policy, ScrollSpec scrollState, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, PaddingSpec paddingValues, boolean enabled, ColorSpec colors, ActionHandler content, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        content.invoke(gridSpec);
    }
}
