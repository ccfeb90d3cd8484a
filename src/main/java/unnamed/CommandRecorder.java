/*
 * Keeps a command map keyed by target, changed only by replaying queued operations, plus a cache
 * of per-target handlers. Construction adds a callback to the global observer list and keeps a
 * handle that onRelease disposes. onAttach queues an operation and onDetach applies the queue to
 * the command map under the monitor. onEvent drops the cached handler and does both steps at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

public final class CommandRecorder extends AbstractDispatcher {
    public final ObjectSet map;
    public final ObjectMap commands = ObjectMaps.create();
    public final ObjectMap cache;
    public final ArrayList pending = new ArrayList();
    public final ScopeMap scopeMap = new ScopeMap();
    public final ScopeSet invalidated = new ScopeSet();
    public final ObserverHandle disposables;

    public CommandRecorder() {
        ObjectSet emptySet = EmptyCollections.EMPTY_SET;
        map = new ObjectSet();
        cache = new ObjectMap();
        DispatcherCallback callback = new DispatcherCallback(this, 13);
        // The observer list is reassigned while holding GlobalObservers.LOCK.
        GlobalObservers.run(GlobalObservers.DEFAULT_ACTION);
        synchronized (GlobalObservers.LOCK) {
            GlobalObservers.observers = CollectionUtils.plus((Collection) GlobalObservers.observers, callback);
        }
        disposables = new ObserverHandle(callback, 26);
    }

    /**
     * Only queues the operation; commands stays unchanged until onDetach runs.
     */
    @Override // unnamed.AbstractDispatcher
    public final void onAttach(Target request) {
        ServiceWrapper item = new ServiceWrapper(request);
        this.pending.add(item);
    }

    /**
     * Queued entries are applied in the order added, so a later removal of a target undoes an
     * earlier put of it. Any other operation type throws NoWhenBranchMatchedException. The queue
     * is cleared after the lock is released.
     */
    @Override // unnamed.AbstractDispatcher
    public final void onDetach() {
        synchronized (this.monitor) {
            ArrayList pending = this.pending;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                PendingOp op = (PendingOp) pending.get(i);
                if (op instanceof TargetEntry) {
                    ObjectMap commands = this.commands;
                    TargetEntry entry = (TargetEntry) op;
                    ObjectMaps.put(commands, entry.target, entry.value);
                } else {
                    if (!(op instanceof ServiceWrapper)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ObjectMaps.remove(this.commands, ((ServiceWrapper) op).target);
                }
            }
        }
        this.pending.clear();
    }

    /**
     * Disposes the observer handle and empties the queue, the handler cache and, under the
     * monitor, the command map.
     */
    @Override // unnamed.AbstractDispatcher
    public final void onRelease() {
        this.disposables.dispose();
        this.pending.clear();
        this.cache.clear();
        synchronized (this.monitor) {
            this.commands.clear();
        }
    }

    /**
     * Returns the cached handler for the request, creating and storing a TaskLambda the first
     * time. A negative result from findInsertIndex is turned into a slot by index ^ -1, the
     * bitwise complement, e.g. -4 becomes 3.
     */
    @Override // unnamed.AbstractDispatcher
    public final ActionHandler createRequest(Target request) {
        ObjectMap cache = this.cache;
        ActionHandler actionHandler = (ActionHandler) cache.get(request);
        if (actionHandler == null) {
            actionHandler = new TaskLambda(13, this, request);
            int index = cache.findInsertIndex(request);
            if (index < 0) {
                index = index ^ (-1);
            }
            Object previous = cache.values[index];
            cache.keys[index] = request;
            cache.values[index] = actionHandler;
        }
        return actionHandler;
    }

    /**
     * The command map reflects the event before this returns.
     */
    @Override // unnamed.AbstractDispatcher
    public final void onEvent(TargetNode event) {
        this.cache.remove(event);
        onAttach(event);
        onDetach();
    }
}
