package unnamed;

/**
 * The arena's fish tank part, holding the school of fish while one swims.
 */
public final class FishTank extends LandscapePart {
    public FishSchool school;

    public FishTank(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
