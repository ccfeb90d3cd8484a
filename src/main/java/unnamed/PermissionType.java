package unnamed;

/** A permission the app asks for. */
public enum PermissionType {
    STORAGE, CAMERA, LOCATION
}
