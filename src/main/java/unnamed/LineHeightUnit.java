package unnamed;

/** Compose's TextUnitType: the unit of a packed TextUnit (see TextUnits), 0 unspecified, sp or em. */
public final class LineHeightUnit {
    public final long type;

    public LineHeightUnit(long type) {
        this.type = type;
    }
}
