/*
 * Keeps a set in insertion order in one array and tests membership by a linear scan with
 * Objects.equals, so null can be an item and add, contains and remove cost time in proportion to
 * the size. add scans for a duplicate first and doubles the array only when a new item finds it
 * full. The iterator reads the items in place, and its remove closes the gap by shifting the later
 * items down.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A small set kept in one array in the order the items were added (androidx collection's
 * ArraySet, as EncryptedSharedPreferences reads a stored string set into it): count items in
 * items[0..count).
 */
public final class StringArraySet extends AbstractSet {
    public Object[] items;
    public int count;

    public StringArraySet(int capacity) {
        // A size below 4, even zero or negative, becomes 4, so the doubling in add never starts
        // from zero: 0 gives 4, then 8, then 16.
        this.items = new Object[Math.max(capacity, 4)];
    }

    @Override
    public boolean add(Object item) {
        if (contains(item)) {
            return false;
        }
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = item;
        return true;
    }

    @Override
    public boolean contains(Object item) {
        for (int i = 0; i < count; i++) {
            if (java.util.Objects.equals(items[i], item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int next;
            boolean removable;

            @Override
            public boolean hasNext() {
                return next < count;
            }

            @Override
            public Object next() {
                if (next >= count) {
                    throw new NoSuchElementException();
                }
                removable = true;
                return items[next++];
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                removable = false;
                next--;
                // next now points at the removed item. With count 3 and index 0 removed, 2 items
                // move down and slot 2 is cleared.
                System.arraycopy(items, next + 1, items, next, count - next - 1);
                items[--count] = null;
            }
        };
    }
}
