/*
 * Holds a node's children, named items and queued events, and drives them once per frame. update
 * ticks the shared context, recursively updates child DisplayNodes, then delivers queued events to
 * listeners keyed by event type. reset tears down the cache, children and items. If reset is
 * called during an update, disposeRequested records the request, and update runs reset once
 * dispatch ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DisplayNode extends BaseNode {
    public DisplayContainer container;
    public String name;
    public ArrayList pendingEvents;
    public ArrayList children;
    public ArrayList items;
    /**
     * Set by reset; update checks it at the end to replay a reset that was deferred during
     * dispatch.
     */
    public boolean disposeRequested;
    /**
     * True only while update runs; while it is true, reset just records the request.
     */
    public boolean updating;
    public Event currentEvent;
    public DisplayNodeContext context;

    public DisplayNode(int i) {
        super(i);
    }

    /**
     * Scans the items in list order and returns the first whose name matches str; returns null
     * when none matches or the list is empty.
     */
    public final NamedItem findItemByName(String str) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            NamedItem namedItem = (NamedItem) obj;
            if (Checks.areEqual(namedItem.name, str)) {
                return namedItem;
            }
        }
        return null;
    }

    public final void reset() {
        ArrayList arrayList = this.items;
        ArrayList arrayList2 = this.children;
        // The flag is set before the updating check, so a call made mid-update is replayed by
        // update when it finishes.
        this.disposeRequested = true;
        // Disposal is deferred until the running update finishes.
        if (this.updating) {
            return;
        }
        // Teardown order: drop the context cache and its pending entries, dispose the children,
        // then unbind each item before its list is cleared.
        DisplayNodeContext context2 = this.context;
        Cache cache = context2.cache;
        if (cache != null) {
            cache.items.clear();
            context2.cache = null;
        }
        context2.pending.clear();
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            ((Child) arrayList2.get(i)).dispose();
        }
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            NamedItem namedItem = (NamedItem) arrayList.get(i2);
            // Each item is unbound and loses its target before its own child is disposed.
            namedItem.bind(null);
            namedItem.target = null;
            Child child = namedItem.child;
            if (child != null) {
                child.dispose();
            }
        }
        arrayList2.clear();
        arrayList.clear();
        this.pendingEvents.clear();
        this.currentEvent = null;
    }

    public final NamedItem requireItemByName(String str) {
        NamedItem findItemByName = findItemByName(str);
        if (findItemByName != null) {
            return findItemByName;
        }
        // A missing name goes to Errors.fail; the null return is reached only if that call
        // returns.
        Errors.fail("Required value was null.");
        return null;
    }

    public final void update(long j) {
        ArrayList arrayList2 = this.pendingEvents;
        this.updating = true;
        DisplayNodeContext context2 = this.context;
        context2.tick(j);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        // Walks the children from last to first: with three children it visits indexes 2, 1, 0.
        // Only displays that are DisplayNodes recurse, and a child with no display throws.
        while (true) {
            int i = size - 1;
            if (size == 0) {
                break;
            }
            Object obj = arrayList.get(i);
            Object display = ((Child) obj).display;
            DisplayNode displayNode = null;
            if (display == null) {
                Checks.throwUninitialized("_display");
                throw null;
            }
            if (display instanceof DisplayNode) {
                displayNode = (DisplayNode) display;
            }
            if (displayNode != null) {
                displayNode.update(j);
            }
            size = i;
        }
        // Dispatch queued events to the listeners registered for their type.
        if (arrayList2.size() != 0) {
            int size2 = arrayList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Object obj2 = arrayList2.get(i2);
                EventData eventData = (EventData) obj2;
                // Listeners come from the map keyed by event type; an event whose type has no list
                // is still given this node as its target.
                List list = (List) ((HashMap) this.listeners).get(eventData.getType());
                eventData.setTarget(this);
                if (list != null) {
                    for (EventListener listener : (List<EventListener>) list) {
                        listener.onEvent(eventData);
                    }
                }
            }
            // Only events queued before the loop started are delivered, and this clear also
            // removes any that were added during dispatch.
            arrayList2.clear();
        }
        // updating is cleared first so that the deferred reset below does its full teardown
        // instead of deferring again.
        this.updating = false;
        if (this.disposeRequested) {
            reset();
        }
    }
}
