package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/** What the home-screen widgets share: the Android context, the widget manager and the app's model (an AppModel). */
public final class WidgetContext {
    public final Context context;
    public final AppWidgetManager manager;
    public final Object app;

    public WidgetContext(Context context, AppWidgetManager manager, AppModel app) {
        this.context = context;
        this.manager = manager;
        this.app = app;
    }
}
