package unnamed;

import android.widget.RemoteViews;

/** RemoteViews calls that exist from API 31 on: colours taken from the system's dynamic palette. */
public final class RemoteViewsApi31 {
    private RemoteViewsApi31() {
    }

    /** The dynamic time style: the time's text takes the theme's primary text colour. */
    public static void styleTime(RemoteViews views, int viewId) {
        views.setColorStateListAttr(viewId, "setTextColor", android.R.attr.textColorPrimary);
    }

    /** Tints a cell image with a colour state list resource (dynamic colours). */
    public static void tintCell(RemoteViews views, int viewId, int colorRes) {
        views.setColorStateList(viewId, "setImageTintList", colorRes);
    }
}
