package unnamed;

/** The "handled" result of the organizer's callbacks (LandscapeOrganizerCallback). */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
