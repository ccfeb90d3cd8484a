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

    /** Puts its permissions in ErrorViewData's list too (by name), which the permission dialog reads. */
    public final PermissionRequest syncTypes() {
        if (permissions != null) {
            PermissionType[] types = new PermissionType[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                types[i] = PermissionType.valueOf(permissions[i].name());
            }
            ((ErrorViewData) this).permissions = types;
        }
        return this;
    }
}
