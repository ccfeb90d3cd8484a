package androidx.leanback.widget;

import android.view.View;

/**
 * The leanback host that RectEpicenterCallback's default mode reads (a library copy
 * that nothing reaches): its view (b) and the height percentage (u) of its transition's
 * epicenter line. Only the members that caller reads.
 */
public class KeyLineHost {
    public View b;
    public float u;
}
