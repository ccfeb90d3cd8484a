/*
 * Named list that can look up an element by name. On clear it resets every element and listener it
 * holds before emptying their lists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChildNamedList extends ListBase {
    public String name;
    public ArrayList items;
    public ArrayList elements;
    public ArrayList listeners;

    /**
     * Linear scan that returns the first element whose name equals the argument, or null when none
     * match. The equality check is null-safe, so a null name matches an element whose name is
     * null.
     */
    public final ListElement findByName(String name) {
        ArrayList elements = this.elements;
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            Object item = elements.get(i);
            // getClass throws NullPointerException on a null entry before the cast is made.
            item.getClass();
            ListElement element = (ListElement) item;
            if (Intrinsics.areEqual(element.name, name)) {
                return element;
            }
        }

        return null;
    }

    @Override
    public final void clearAll() {
        ArrayList listeners = this.listeners;
        super.clearAll();
        this.items.clear();
        ArrayList elements = this.elements;
        int size = elements.size();
        int i = 0;

        for (int j = 0; j < size; j++) {
            Object item = elements.get(j);
            item.getClass();
            ((ListElement) item).reset();
        }

        // Elements are reset before the list is emptied, because after clear they can no longer be
        // reached. Listeners follow the same order.
        elements.clear();
        int listenerCount = listeners.size();

        for (; i < listenerCount; i++) {
            Object item = listeners.get(i);
            item.getClass();
            ((ListenerEntry) item).reset();
        }

        listeners.clear();
    }
}
