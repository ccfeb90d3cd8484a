package unnamed;

/** Number helpers of the glyph atlas: roundToInt is Kotlin's (half up; NaN fails). */
public final class SpoolControllerListener {
    private SpoolControllerListener() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
