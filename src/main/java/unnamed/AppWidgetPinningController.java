package unnamed;

/**
 * Pins a widget from the widget settings screen: the request asked of the launcher
 * (pendingRequest) until the launcher's broadcast says the widget was added (MultiActionReceiver's
 * default kind shows the toast then).
 */
public final class AppWidgetPinningController {
    public final Object activity;
    public Object pendingRequest;

    public static final String ACTION_PINNED = "yo.widget.action.PINNED";
    public MultiActionReceiver receiver;

    public AppWidgetPinningController(Object activity) {
        this.activity = activity;
    }

    /** Asks the launcher to pin the provider's widget; its answer (ACTION_PINNED) comes to the receiver. */
    public boolean requestPin(android.content.ComponentName provider) {
        android.content.Context context = (android.content.Context) activity;
        if (receiver == null) {
            receiver = new MultiActionReceiver(this);
            context.registerReceiver(receiver, new android.content.IntentFilter(ACTION_PINNED), android.content.Context.RECEIVER_NOT_EXPORTED);
        }
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
        if (!manager.isRequestPinAppWidgetSupported()) {
            rs.core.MpLoggerKt.log("AppWidgetPinning", "pinning not supported by the launcher");
            return false;
        }
        pendingRequest = new WidgetPinRequest(provider, TimeUtils.now());
        android.content.Intent answer = new android.content.Intent(ACTION_PINNED).setPackage(context.getPackageName());
        android.app.PendingIntent callback = android.app.PendingIntent.getBroadcast(context, 0, answer,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_MUTABLE);
        rs.core.MpLoggerKt.log("AppWidgetPinning", "requestPin: " + provider.getShortClassName());
        return manager.requestPinAppWidget(provider, null, callback);
    }

    public void dispose() {
        if (receiver != null) {
            ((android.content.Context) activity).unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
