package unnamed;

/** Switches of the event box. */
public final class EventFlags {
    public static boolean isEventBoxEnabled;

    private EventFlags() {
    }
}
