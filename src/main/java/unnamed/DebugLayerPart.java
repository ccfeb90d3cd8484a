package unnamed;

/**
 * A debug overlay part of the arena, added only in debug mode; layer is its draw layer.
 */
public final class DebugLayerPart extends LandscapePart {
    public final int layer;

    public DebugLayerPart(String path, int defaultsMask, int layer) {
        super(path, defaultsMask);
        this.layer = layer;
    }
}
