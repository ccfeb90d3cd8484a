package unnamed;

/** Whether the organizer was granted the storage permission. */
public class PermissionState {
    public boolean storageGranted;
}
