package unnamed;

/**
 * The arena's flower layer: flower beds of the yard.
 */
public final class FlowerPart extends LandscapePart {
    public FlowerPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
