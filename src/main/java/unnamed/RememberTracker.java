package unnamed;

/**
 * What an operation tells of remembered and forgotten values (Compose's RememberManager): the
 * values abandoned, those remembered and those forgotten.
 */
public class RememberTracker {
    public final ObserverSet abandoned = new ObserverSet();
    public final ObserverList remembered = new ObserverList();
    public final ObserverList forgotten = new ObserverList();

    /** A value remembered in this same pass is simply not remembered; any other is forgotten. */
    public void forget(ObserverHolder holder) {
        if (!remembered.remove(holder)) {
            forgotten.add(holder);
        }
    }
}
