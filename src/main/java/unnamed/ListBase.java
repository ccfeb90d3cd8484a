package unnamed;

/** Base of a named list of elements (ChildNamedList): clearAll empties it. */
public abstract class ListBase {
    public void clearAll() {
    }
}
