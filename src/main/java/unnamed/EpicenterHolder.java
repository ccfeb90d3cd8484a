package unnamed;

import android.graphics.Rect;

/** RectEpicenterCallback's default mode: the leanback host whose epicenter line it computes, into rect. */
public final class EpicenterHolder {
    public final androidx.leanback.widget.a host;
    public final Rect rect = new Rect();

    public EpicenterHolder(androidx.leanback.widget.a host) {
        this.host = host;
    }
}
