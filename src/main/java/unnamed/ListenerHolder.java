/*
 * Pairs a copy-on-write listener set, which can be iterated while it is modified, with a volatile
 * Bundle2 state.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public final CopyOnWriteArraySet listeners;
    public volatile Bundle2 state;

    public ListenerHolder() {
        this.listeners = new CopyOnWriteArraySet<>();
    }
}
