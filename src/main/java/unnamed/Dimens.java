package unnamed;

/** Sizes of the screen controls in dp. */
public final class Dimens {
    public static final int SPACING = 8;
}
