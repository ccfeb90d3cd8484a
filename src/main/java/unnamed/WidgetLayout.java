package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * A part of a home-screen widget that builds its RemoteViews from its layout; the whole widget
 * also has a background image tinted with a colour (RGB) at an alpha (0..1).
 */
public abstract class WidgetLayout {
    public Context context;
    public int layoutId;
    public int backgroundResId;
    public float backgroundAlpha = 1.0f;
    public int backgroundColor;

    public abstract RemoteViews createRemoteViews();
}
