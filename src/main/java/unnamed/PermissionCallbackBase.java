package unnamed;

/** Base of the permission callbacks that the organizer registers by request code. */
public abstract class PermissionCallbackBase implements PermissionResultCallback {
}
