package unnamed;

import android.content.Intent;

import kotlinx.coroutines.Job;

/**
 * The sign-in state the comment input shares with the activity: the running sign-in job, where a
 * provider's sign-in hands its token (onSignIn) or its failure (onError), and the sign-in
 * activities' results (none here: the sign-in services are stand-ins that answer at once).
 */
public class SignInViewModel extends androidx.lifecycle.ViewModel implements SignInHelper {
    public Job signInJob;
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onSignIn;
    public kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onError;

    @Override
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnSignIn() {
        return onSignIn;
    }

    @Override
    public kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> getOnError() {
        return onError;
    }

    /** Whether the result was a sign-in activity's; no sign-in activity is started here. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
