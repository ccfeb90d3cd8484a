package unnamed;

/** Told the grant results (PackageManager.PERMISSION_GRANTED = 0) of a permission request. */
public interface PermissionResultCallback {
    void onResult(int[] grantResults);
}
