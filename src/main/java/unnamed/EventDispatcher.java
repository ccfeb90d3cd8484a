package unnamed;

import java.util.ArrayList;

/**
 * Signal: an ordered list of listeners that each dispatch calls with the event. A listener is any
 * callable (EventListener, ActionHandler, Kotlin function, method reference...); listeners are
 * matched by equals, so an equal reference built again removes the one added. Once-listeners are
 * removed before they are called. Listeners added or removed during a dispatch take effect from
 * the next dispatch, except that a removed listener is not called any more.
 */
public class EventDispatcher {

    private static final class Entry {
        final Object listener;
        final boolean once;

        Entry(Object listener, boolean once) {
            this.listener = listener;
            this.once = once;
        }
    }

    /** Constructor flag of the signal kinds; every caller passes false and nothing depends on it. */
    public final boolean flag;

    private final ArrayList<Entry> entries = new ArrayList<>();

    public EventDispatcher() {
        this(false);
    }

    public EventDispatcher(boolean flag) {
        this.flag = flag;
    }

    public final void add(Object listener) {
        addEntry(listener, false);
    }

    /** The flag is accepted for the callers that pass it; the listener is kept like add(listener). */
    public final void add(Object listener, boolean flag) {
        addEntry(listener, false);
    }

    public final void addListener(Object listener) {
        addEntry(listener, false);
    }

    public final void addObserver(Object listener) {
        addEntry(listener, false);
    }

    public final void subscribe(Object listener) {
        addEntry(listener, false);
    }

    public final void register(Object listener) {
        addEntry(listener, false);
    }

    /** The listener is called by the next dispatch only. */
    public final void addOnce(Object listener) {
        addEntry(listener, true);
    }

    public final void listenOnce(Object listener) {
        addEntry(listener, true);
    }

    public final void subscribeOnce(Object listener) {
        addEntry(listener, true);
    }

    public final void remove(Object listener) {
        removeEntry(listener);
    }

    public final void addCallback(Object listener) {
        addEntry(listener, false);
    }

    public final void removeCallback(Object listener) {
        removeEntry(listener);
    }

    public final void removeListener(Object listener) {
        removeEntry(listener);
    }

    public final void unsubscribe(Object listener) {
        removeEntry(listener);
    }

    public final void detach(Object listener) {
        removeEntry(listener);
    }

    public final void removeIfPresent(Object listener) {
        removeEntry(listener);
    }

    /** Removes every listener. */
    public final void remove() {
        removeAll();
    }

    public final synchronized void removeAll() {
        entries.clear();
    }

    public final void removeAllObservers() {
        removeAll();
    }

    public final void reset() {
        removeAll();
    }

    public final void clear() {
        removeAll();
    }

    public final synchronized boolean hasListener(Object listener) {
        return indexOf(listener) >= 0;
    }

    public final boolean contains(Object listener) {
        return hasListener(listener);
    }

    public final boolean has(Object listener) {
        return hasListener(listener);
    }

    /** A new list of the listeners, in the order they are called. */
    public final synchronized ArrayList getListeners() {
        ArrayList list = new ArrayList(entries.size());
        for (Entry entry : entries) {
            list.add(entry.listener);
        }
        return list;
    }

    public final void dispatch() {
        dispatch(null);
    }

    /**
     * Calls every listener with event, in the order they were added. An EventData event is marked
     * dispatched afterwards (also when there is no listener), which runs its completion.
     */
    public final void dispatch(Object event) {
        Entry[] snapshot;
        synchronized (this) {
            snapshot = entries.isEmpty() ? null : entries.toArray(new Entry[0]);
        }
        if (snapshot != null) {
            callEach(snapshot, event);
        }
        if (event instanceof EventData) {
            ((EventData) event).onDispatched();
        }
    }

    private void callEach(Entry[] snapshot, Object event) {
        for (Entry entry : snapshot) {
            synchronized (this) {
                // Skipped when removed by an earlier listener of this dispatch.
                if (!removeSame(entry, !entry.once)) {
                    continue;
                }
            }
            ListenerCalls.notify(entry.listener, event);
        }
    }

    public final void post(Object event) {
        dispatch(event);
    }

    public final void emit(Object event) {
        dispatch(event);
    }

    public final void emit() {
        dispatch(null);
    }

    public final void fire(Object event) {
        dispatch(event);
    }

    public final void fire() {
        dispatch(null);
    }

    public final void set(Object event) {
        dispatch(event);
    }

    private synchronized void addEntry(Object listener, boolean once) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        entries.add(new Entry(listener, once));
    }

    private synchronized void removeEntry(Object listener) {
        int index = indexOf(listener);
        if (index >= 0) {
            entries.remove(index);
        }
    }

    private int indexOf(Object listener) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).listener.equals(listener)) {
                return i;
            }
        }
        return -1;
    }

    /** Whether entry is still registered; when keep is false it is taken out. */
    private boolean removeSame(Entry entry, boolean keep) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) == entry) {
                if (!keep) {
                    entries.remove(i);
                }
                return true;
            }
        }
        return false;
    }
}
