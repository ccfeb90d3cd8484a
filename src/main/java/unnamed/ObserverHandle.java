/*
 * Holds a registered observer and, on dispose, removes it from the GlobalObservers list under that
 * class's lock.
 */
package unnamed;

/** Removes a registered global observer when disposed. */
public final class ObserverHandle {
    public final Object observer;
    public final int kind;

    public ObserverHandle(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        synchronized (GlobalObservers.LOCK) {
            // Edits a copy and swaps it in, so code still holding the old list sees it unchanged.
            java.util.ArrayList list = new java.util.ArrayList(GlobalObservers.observers);
            list.remove(observer);
            GlobalObservers.observers = list;
        }
    }
}
