package unnamed;

/** Touched by the scale rules before they pack a scale factor; the field holds nothing (0). */
public final class ScaleFactorSupport {
    public static int marker;

    private ScaleFactorSupport() {
    }
}
