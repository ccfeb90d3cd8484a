package unnamed;

/** A listener entry of a ChildNamedList; reset is called when the list is cleared. */
public interface ListenerEntry {
    void reset();
}
