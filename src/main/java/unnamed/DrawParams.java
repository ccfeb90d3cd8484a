package unnamed;

/** The size drawn in (two packed floats, width high) and the transform of a draw (PainterModifier reads both). */
public final class DrawParams {
    private final long size;
    public final Transformer transform;

    public DrawParams(long size, Transformer transform) {
        this.size = size;
        this.transform = transform;
    }

    public long getSize() {
        return size;
    }
}
