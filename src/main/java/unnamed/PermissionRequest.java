package unnamed;

/**
 * A permission request: shown as an error (message) when denied, its callback told the result.
 * Its permissions are Permission values; ErrorViewData's own PermissionType list stays empty.
 */
public class PermissionRequest extends ErrorViewData {
    public Permission[] permissions;
    public PermissionCallbackBase callback;
    public String rationale;
    public Object source;

    public PermissionRequest() {
        super(null);
    }
}
