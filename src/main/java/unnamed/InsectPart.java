package unnamed;

/**
 * A group part holding insects of one layer (6, 7 or 8); interactive insects react to taps.
 */
public final class InsectPart extends LandscapePart {
    public final int layer;
    public final boolean interactive;

    public InsectPart(int layer, boolean interactive) {
        super(null, null, null);
        this.layer = layer;
        this.interactive = interactive;
    }
}
