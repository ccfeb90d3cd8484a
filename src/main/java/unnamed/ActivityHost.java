package unnamed;

import android.app.Activity;
import android.content.Context;

/** The activity a fragment is shown in, as its dialogs' context. */
public final class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    public Context context() {
        return activity;
    }
}
