package unnamed;

/**
 * The arena's path layer: the trodden paths of the yard.
 */
public final class PathPart extends LandscapePart {
    public PathPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
