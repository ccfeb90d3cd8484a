package unnamed;

/** The app's usage event tracker; null while none is set. */
public final class Tracking {
    public static EventTracker tracker;
}
