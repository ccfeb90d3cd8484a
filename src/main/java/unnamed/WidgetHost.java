package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseArray;

import rs.core.MpLoggerKt;

/**
 * The app's home-screen widgets: a WidgetController per widget id (controllers), made when Android
 * asks a widget provider to update its widgets. It listens for the widgets' refresh broadcasts
 * (ACTION_REFRESH with "extra_widget_id", through MultiActionReceiver kind 6) and shows them again
 * when the screen comes on (kind 1). The widgets show the
 * app model's selected location (AppModel.instance, else one made for the home location).
 */
public final class WidgetHost implements ScreenOnController {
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
        app.registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH), Context.RECEIVER_NOT_EXPORTED);
        // The screen comes on: the widgets show the time again (MultiActionReceiver kind 1).
        app.registerReceiver(screenOnReceiver, new IntentFilter("android.intent.action.SCREEN_ON"), Context.RECEIVER_EXPORTED);
    }

    public final MultiActionReceiver refreshReceiver = new MultiActionReceiver(this, 6);
    public final MultiActionReceiver screenOnReceiver = new MultiActionReceiver(this, 1);

    /** The host is replaced: its receivers and controllers stop. */
    public void dispose() {
        for (int i = 0; i < controllers.size(); i++) {
            controllers.valueAt(i).dispose();
        }
        try {
            context.context.unregisterReceiver(refreshReceiver);
            context.context.unregisterReceiver(screenOnReceiver);
        } catch (IllegalArgumentException gone) {
            // The application that registered them is gone.
        }
    }

    @Override
    public void onScreenOn() {
        MpLoggerKt.log("WidgetHost", "onScreenOn: widgets=" + controllers.size());
        for (int i = 0; i < controllers.size(); i++) {
            controllers.valueAt(i).updateView();
        }
    }

    /** The app's widget host, made again for another application or another app model. */
    public static WidgetHost get(Context context) {
        if (instance == null || instance.context.context != context.getApplicationContext()
                || AppModel.instance != null && instance.context.app != AppModel.instance) {
            if (instance != null) {
                instance.dispose();
            }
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
