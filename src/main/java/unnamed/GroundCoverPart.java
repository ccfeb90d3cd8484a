package unnamed;

/**
 * Ground cover around the house, bound to the sprite of the same name and drawn at depth z.
 */
public final class GroundCoverPart extends LandscapePart {
    public GroundCoverPart(String name, float z) {
        super(name, 2);
        setZ(z);
    }
}
