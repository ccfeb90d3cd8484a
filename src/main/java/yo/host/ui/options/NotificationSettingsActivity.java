package yo.host.ui.options;

import android.app.Activity;

/** The notification settings screen. */
public class NotificationSettingsActivity extends androidx.appcompat.app.AppCompatActivity {

    /** Asks for the notification permission on behalf of its activity. */
    public static class PermissionPane {
        public PermissionHost host;
        public int requestCode;
        public Activity activity;

        public Activity requireActivity() {
            if (activity == null) {
                throw new IllegalStateException("PermissionPane " + this + " not attached to an activity.");
            }
            return activity;
        }
    }

    /** What runtime permission requests go through. */
    public interface PermissionHost {
        void requestPermissions(int kind, String[] permissions, int requestCode);
    }
}
