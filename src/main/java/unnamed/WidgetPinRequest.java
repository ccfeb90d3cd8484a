package unnamed;

/** A request to pin a widget to the home screen: the widget's provider and when it was asked. */
public final class WidgetPinRequest {
    public final android.content.ComponentName provider;
    public final long time;

    public WidgetPinRequest(android.content.ComponentName provider, long time) {
        this.provider = provider;
        this.time = time;
    }
}
