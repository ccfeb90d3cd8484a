package unnamed;

/**
 * Pins a widget from the widget settings screen: the request asked of the launcher
 * (pendingRequest) until the launcher's broadcast says the widget was added (MultiActionReceiver's
 * default kind shows the toast then).
 */
public final class AppWidgetPinningController {
    public final Object activity;
    public Object pendingRequest;

    public AppWidgetPinningController(Object activity) {
        this.activity = activity;
    }
}
