package unnamed;

/**
 * The arena's bush layer: bushes along the yard.
 */
public final class BushPart extends LandscapePart {
    public BushPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
