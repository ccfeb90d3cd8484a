package unnamed;

/** Colour sets of street symbols; a car takes a random one of PRIMARY. */
public final class SymbolColors {
    public static final int[] PRIMARY = {0xC62828, 0x1565C0, 0xF9A825, 0xEEEEEE, 0x212121, 0x2E7D32};

    private SymbolColors() {
    }
}
