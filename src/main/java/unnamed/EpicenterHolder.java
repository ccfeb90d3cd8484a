package unnamed;

import android.graphics.Rect;

/** RectEpicenterCallback's default mode: the leanback host whose epicenter line it computes, into rect. */
public final class EpicenterHolder {
    public final androidx.leanback.widget.KeyLineHost host;
    public final Rect rect = new Rect();

    public EpicenterHolder(androidx.leanback.widget.KeyLineHost host) {
        this.host = host;
    }
}
