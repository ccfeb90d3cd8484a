package unnamed;

/**
 * The box of the current event at the bottom of the screen; events holds its listeners, removed
 * together on dispose. start begins showing the event once the box is on the screen.
 */
public class EventBox extends LayoutControl {
    public final EventDispatcher events = new EventDispatcher(false);
    public boolean started;

    public EventBox() {
        setName("eventBox");
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        invalidateLayout();
    }

    @Override
    public void dispose() {
        events.removeAll();
        super.dispose();
    }
}
