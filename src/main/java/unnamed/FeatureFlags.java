package unnamed;

/** Features switched on for a build; all off here. */
public final class FeatureFlags {
    /** The old landscape organizer can still be opened from the debug menu. */
    public static boolean oldOrganizerAvailable;

    private FeatureFlags() {
    }
}
