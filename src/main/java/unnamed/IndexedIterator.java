/*
 * An index-based iterator over a SourceList, where kind 0 reads getAt and kind 1 reads getValueAt,
 * or over a SourceArray (kind 2), which reads items. The cursor runs up to size, which the other
 * constructors set through the one-int constructor using the source's modCount. next() makes the
 * element it returned removable, and remove() deletes it, steps the cursor back and lowers size.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, IteratorMarker {
    public int cursor;
    /**
     * True only between a next() and the following remove(), so each returned element can be
     * removed at most once.
     */
    public boolean canRemove;
    public int size;

    public Object source;

    public int kind;

    @Override
    public final Object next() {
        if (this.hasNext()) {
            int index = this.cursor;
            Object item;
            switch (this.kind) {
                case 0:
                    item = ((SourceList) this.source).getAt(index);
                    break;
                case 1:
                    item = ((SourceList) this.source).getValueAt(index);
                    break;
                default:
                    item = ((SourceArray) this.source).items[index];
                    break;
            }

            this.cursor++;
            this.canRemove = true;
            return item;
        } else {
            Exceptions.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // After next() returns index 2 the cursor is 3; remove() deletes index 2, sets the
            // cursor back to 2 and lowers size by one, so the next call reads whatever is now at
            // index 2.
            int index = this.cursor - 1;
            this.cursor = index;
            switch (this.kind) {
                case 0:
                    ((SourceList) this.source).removeAt(index);
                    break;
                case 1:
                    ((SourceList) this.source).removeAt(index);
                    break;
                default:
                    ((SourceArray) this.source).removeAt(index);
                    break;
            }

            --this.size;
            this.canRemove = false;
        } else {
            // Calling remove() before next(), or twice in a row, reports an illegal state instead.
            Errors.illegalState("Call next() before removing an element.");
        }

    }

    public IndexedIterator(SourceList list, int kind) {
        this(list.modCount);
        this.kind = kind;
        switch (kind) {
            case 1:
                source = list;
                break;
            default:
                source = list;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public IndexedIterator(SourceArray array) {
        this(array.modCount);
        this.kind = 2;
        this.source = array;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }
}
