package unnamed;

/**
 * The colours a street carriage is painted in.
 */
public final class CarriageColors {
    public static final Integer[] ALL = {0x5b3a29, 0x1f2a44, 0x2e4a2e, 0x6b1e1e, 0x202020};

    private CarriageColors() {
    }
}
