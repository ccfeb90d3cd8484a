package unnamed;

/**
 * The arena's cloud layer: low clouds over the yard.
 */
public final class CloudPart extends LandscapePart {
    public CloudPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
