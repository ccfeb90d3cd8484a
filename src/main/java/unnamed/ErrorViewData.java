package unnamed;

/** An error to show: its message, or the permissions to ask for under a request code. */
public class ErrorViewData {
    public String message;
    public int requestCode;
    public PermissionType[] permissions = new PermissionType[0];
    /** The server landscape whose download failed: Retry downloads it again. */
    public LandscapeViewItem landscape;

    public ErrorViewData(String message) {
        this.message = message;
    }
}
