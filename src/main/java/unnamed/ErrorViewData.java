package unnamed;

/** An error to show: its message, or the permissions to ask for under a request code. */
public class ErrorViewData {
    public String message;
    public int requestCode;
    public PermissionType[] permissions = new PermissionType[0];

    public ErrorViewData(String message) {
        this.message = message;
    }
}
