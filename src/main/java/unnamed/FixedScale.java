/*
 * A scale rule that ignores both sizes and always returns 1.0 for both factors; every FixedScale
 * equals every other and they share one hash code.
 */
package unnamed;

public final class FixedScale implements ScaleRule {

    @Override
    public final long scale(long size, long targetSize) {
        // both scale factors are 1.0, packed into one long
        long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        int marker = ScaleFactorSupport.marker;
        return packed;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare(1.0f, 1.0f) is always 0, so any FixedScale instance is equal to this one.
        return this == obj || obj instanceof FixedScale && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
