package unnamed;

/**
 * The arena's fence layer: the fence sprites along the yard.
 */
public final class FencePart extends LandscapePart {
    public FencePart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
