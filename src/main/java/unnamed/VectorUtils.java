package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

/** Helpers for animation vectors (Compose's AnimationVectorsKt). */
public final class VectorUtils {
    /**
     * Compose's Float.VectorConverter (a float in a one-component vector and back), built here:
     * javac can't pick it out of VectorConvertersKt's overloads, whose Compose UI types are not on
     * the class path.
     */
    public static final TwoWayConverter<Float, AnimationVector1D> FLOAT_CONVERTER = VectorConvertersKt.TwoWayConverter(
            value -> new AnimationVector1D(value), vector -> vector.getValue());

    private VectorUtils() {
    }

    /** A new vector with the same components. */
    public static AnimationVector copy(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < vector.getSize(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}
