package unnamed;

/** Listeners of the screen, removed together on dispose. */
public class EventBox {
    public final EventDispatcher events = new EventDispatcher(false);

    public void dispose() {
        events.removeAll();
    }
}
