package unnamed;

/** What a ListenerAdapter reacts on: refreshed on every event, or reloaded while not ready. */
public abstract class EventTarget {
    public boolean ready;

    public abstract void refresh();

    public abstract void reload();
}
