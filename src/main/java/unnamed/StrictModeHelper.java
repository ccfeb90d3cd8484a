/*
 * Reports fragment reuse as a strict-mode violation. A FragmentReuseViolation is built and logged
 * at debug level when FragmentManager logging allows it. The policy for the fragment is then
 * looked up, and that lookup always yields the lax default.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public abstract class StrictModeHelper {
    public static final FragmentStrictMode.Policy DEFAULT_POLICY = FragmentStrictMode.Policy.LAX;

    // Walks up the parent chain touching each added fragment's manager; the default policy is always returned.
    public static FragmentStrictMode.Policy getNearestPolicy(Fragment f) {
        while (f != null) {
            if (f.isAdded()) {
                FragmentManager parentFragmentManager = f.getParentFragmentManager();
                parentFragmentManager.getClass();
            }
            f = f.getParentFragment();
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(Violation violation) {
        // Level 3 is android.util.Log.DEBUG, matching the Log.d call below.
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.getFragment().getClass().getName(), violation);
        }
    }

    public static final void reportReuse(Fragment f, String previousId) {
        // Both arguments are null-checked through getClass before the message is built, so a null
        // fails with NullPointerException.
        f.getClass();
        previousId.getClass();
        logViolation(new FragmentReuseViolation(f, "Attempting to reuse fragment " + f + " with previous ID " + previousId));
        getNearestPolicy(f).getClass();
    }
}
