package unnamed;

/** The side of a size that is not given. */
public final class UndefinedDimension extends SizeDimension {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();
}
