package unnamed;

/**
 * A text size fitted into a box (TextFitter.fitText): the size, and the offsets of the glyphs'
 * top and bottom from the box's edges. kind: 2 = fitted to the height.
 */
public final class FitResult {
    public final int kind;
    public int textSize;
    public int top;
    public int bottom;

    public FitResult(int kind) {
        this.kind = kind;
    }
}
