package unnamed;

import android.content.Intent;

import kotlinx.coroutines.Job;

/**
 * The sign-in state the comment input shares with the activity: the running sign-in job, and the
 * sign-in activities' results (none here: the sign-in services are stand-ins that answer at once).
 */
public class SignInViewModel extends androidx.lifecycle.ViewModel {
    public Job signInJob;

    /** Whether the result was a sign-in activity's; no sign-in activity is started here. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
