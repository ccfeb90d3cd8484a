package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Builds the RemoteViews of a home-screen widget from its layout: the context whose package the
 * views belong to, the layout, and the cell background's alpha (0..1) and colour (RGB).
 */
public abstract class WidgetViewBuilder {
    public Context context;
    public int layoutId;
    public float alpha = 1.0f;
    public int color;

    public abstract RemoteViews build();
}
