package unnamed;

import android.app.Activity;

/**
 * What shows the comments: the activity their dialogs and toasts use.
 */
public class CommentsHost {
    public Activity activity;
}
