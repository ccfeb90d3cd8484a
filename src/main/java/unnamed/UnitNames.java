package unnamed;

/** The label of a unit id as shown (translated). */
public final class UnitNames {
    private UnitNames() {
    }

    public static String getLabel(String unit) {
        return Localization.translate(unit);
    }
}
