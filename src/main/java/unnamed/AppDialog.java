package unnamed;

import android.content.Context;

/** The app's alert dialog. */
public class AppDialog extends GuideDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
