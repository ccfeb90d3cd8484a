/*
 * Transition epicenter callback whose mode selects the source. Mode 0 returns the stored rect as
 * is, mode 1 returns it unless empty, and any other mode builds a zero-width rect from a key-line
 * host's percentage of its height.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Object target;

    public RectEpicenterCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return (Rect) obj;
            case 1:
                Rect rect = (Rect) obj;
                // An empty rect yields null, so no epicenter is supplied.
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
            default:
                EpicenterHolder holder = (EpicenterHolder) obj;
                androidx.leanback.widget.KeyLineHost host = (androidx.leanback.widget.KeyLineHost) holder.host;
                // Horizontal line at the given percentage of the host's height
                int height = (int) (host.u * host.b.getHeight() / 100.0f);
                ((Rect) holder.rect).set(0, height, 0, height);
                return (Rect) holder.rect;
        }
    }
}
