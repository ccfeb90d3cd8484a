package unnamed;

/** One side of a requested image size: pixels, or undefined. */
public abstract class SizeDimension {
    /** A side of a fixed number of pixels. */
    public static final class Pixels extends SizeDimension {
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Pixels && ((Pixels) other).px == px;
        }

        @Override
        public int hashCode() {
            return px;
        }
    }
}
