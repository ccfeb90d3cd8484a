/*
 * Asks AndroidX's ActivityCompat whether the activity should show a rationale before requesting
 * the given permission.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Permission helpers. */
public final class PermissionUtils {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
