package unnamed;

/** Whether the organizer was granted the storage permission. */
public class PermissionState {
    public boolean storageGranted;
    /** What waits for the storage permission (run once when it is granted). */
    public Runnable onGranted;
}
