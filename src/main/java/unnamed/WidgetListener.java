/*
 * Detaches a dialog from a landscape screen when the dialog's event fires: every link between
 * dialog, host and screen is cleared before the screen lays itself out again.
 */
package unnamed;

/** Dialog listeners by kind: 20 the dialog closed, so the screen drops it and its dimming layer. */
public final class WidgetListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BaseLandscapeScreen screen;
    public final int kind;
    public final Widget dialog;
    public final WidgetSettings settings;

    public WidgetListener(BaseLandscapeScreen screen, int kind, Widget dialog, WidgetSettings settings) {
        this.screen = screen;
        this.kind = kind;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object event) {
        // Unsubscribes first, so a later event from the same dialog does not repeat this teardown.
        dialog.events.remove(this);
        dialog.attached = false;
        dialog.getController().host.owner = null;
        screen.dialogWidget = null;
        screen.removeChild(dialog);
        // The content layer may be absent; the layout is refreshed either way.
        if (screen.content != null) {
            screen.removeChild(screen.content);
        }
        screen.refreshLayout();
        return null;
    }
}
