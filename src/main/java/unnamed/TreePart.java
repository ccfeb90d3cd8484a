package unnamed;

/**
 * The arena's tree layer: the trees standing in the yard.
 */
public final class TreePart extends LandscapePart {
    public TreePart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
