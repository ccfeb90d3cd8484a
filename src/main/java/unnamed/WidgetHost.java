package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseArray;

import rs.core.MpLoggerKt;

/**
 * The app's home-screen widgets: a WidgetController per widget id (controllers), made when Android
 * asks a widget provider to update its widgets. It listens for the widgets' refresh broadcasts
 * (ACTION_REFRESH with "extra_widget_id", through MultiActionReceiver kind 6). The widgets show the
 * app model's selected location (AppModel.instance, else one made for the home location).
 */
public final class WidgetHost {
    public static final String ACTION_REFRESH = "yo.widget.action.REFRESH";
    public static final int KIND_MAIN = 0;
    public static final int KIND_CLOCK = 1;
    public static WidgetHost instance;

    public final SparseArray<WidgetController> controllers = new SparseArray<>();
    public final WidgetContext context;

    public WidgetHost(Context context) {
        Context app = context.getApplicationContext();
        AppModel model = AppModel.instance != null ? AppModel.instance : AppModel.create("#home");
        this.context = new WidgetContext(app, AppWidgetManager.getInstance(app), model);
        app.registerReceiver(new MultiActionReceiver(this, 6), new IntentFilter(ACTION_REFRESH), Context.RECEIVER_NOT_EXPORTED);
    }

    /** The app's widget host, made again for another application or another app model. */
    public static WidgetHost get(Context context) {
        if (instance == null || instance.context.context != context.getApplicationContext()
                || AppModel.instance != null && instance.context.app != AppModel.instance) {
            instance = new WidgetHost(context);
        }
        return instance;
    }

    /**
     * Android's update of a provider's widgets: each gets its controller (made on first update) and
     * shows. Only the provider's own widgets are taken (those the widget manager has bound to it).
     */
    public void onUpdate(int[] widgetIds, int kind, android.content.ComponentName provider) {
        int[] bound = context.manager.getAppWidgetIds(provider);
        for (int widgetId : widgetIds) {
            if (!java.util.Arrays.stream(bound).anyMatch(id -> id == widgetId)) {
                continue;
            }
            WidgetController controller = controllers.get(widgetId);
            if (controller == null) {
                controller = new WidgetController(context, widgetId, kind);
                controllers.put(widgetId, controller);
                MpLoggerKt.log("WidgetHost", "widget added: id=" + widgetId + ", kind=" + kind);
                controller.start();
            } else {
                controller.updateView();
            }
        }
    }

    /** The widgets removed from the home screen. */
    public void onDeleted(int[] widgetIds) {
        for (int widgetId : widgetIds) {
            WidgetController controller = controllers.get(widgetId);
            if (controller != null) {
                controller.dispose();
                controllers.remove(widgetId);
            }
        }
    }
}
