package unnamed;

/** Compose's TextUnitType (a packed unit type, see TextUnits). */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
