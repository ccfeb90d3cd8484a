package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Picks a photo for a new landscape on behalf of an activity: the callbacks are told the chosen
 * photo, a cancel or an error; job is the running pick.
 */
public final class PhotoPicker {
    public final FragmentActivity activity;
    public kotlin.jvm.functions.Function1 selectedCallback;
    public kotlin.jvm.functions.Function0 cancelledCallback;
    public kotlin.jvm.functions.Function1 errorCallback;
    public Scheduler job;

    public PhotoPicker(FragmentActivity activity) {
        this.activity = activity;
    }
}
