package unnamed;

/** A key listeners register under. */
public final class EventKey {
    public final String name;

    public EventKey(String name) {
        this.name = name;
    }
}
