package unnamed;

/**
 * One side boundary of the arena: side 0 is the left edge, 1 the right edge.
 */
public final class BoundaryPart extends LandscapePart {
    public final int side;

    public BoundaryPart(String path, int defaultsMask, int side) {
        super(path, defaultsMask);
        this.side = side;
    }
}
