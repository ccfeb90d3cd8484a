package yo.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.WidgetHost;

/** The clock widget's provider (declared in the manifest): Android's updates go to the app's WidgetHost. */
public class ClockWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        WidgetHost.get(context).onUpdate(widgetIds, WidgetHost.KIND_CLOCK, new android.content.ComponentName(context, getClass()));
    }

    @Override
    public void onDeleted(Context context, int[] widgetIds) {
        WidgetHost.get(context).onDeleted(widgetIds);
    }
}
