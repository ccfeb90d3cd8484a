package unnamed;

/** State of the weather notification shared across its parts: an update was asked for and has not run yet. */
public final class NotificationFlags {
    public static boolean pendingUpdate;

    private NotificationFlags() {
    }
}
