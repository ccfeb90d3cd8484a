package unnamed;

import android.app.Dialog;

/** Shares the current picture landscape; the dialog shows while the share intent is prepared. */
public class LandscapeShareController {
    public final ShareHost host;
    public Dialog dialog;
    public Object shareResult;

    public LandscapeShareController(ShareHost host) {
        this.host = host;
    }
}
