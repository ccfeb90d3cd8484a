package unnamed;

/** The part the Easter bunnies hop in. */
public class BunnyPart extends LandscapePart {
    public BunnyPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
