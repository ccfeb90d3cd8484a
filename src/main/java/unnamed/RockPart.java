package unnamed;

/**
 * The arena's rock layer: stones lying in the yard.
 */
public final class RockPart extends LandscapePart {
    public RockPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
