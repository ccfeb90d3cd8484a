package unnamed;

/**
 * The arena's field layer: the field behind the yard.
 */
public final class FieldPart extends LandscapePart {
    public FieldPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
