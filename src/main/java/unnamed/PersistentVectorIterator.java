/*
 * List iterator over a trie of 32-way nodes. stack holds the path from the root at slot 0 to the
 * current leaf at slot height-1, and the low 5 bits of index pick the element within that leaf.
 * Moving across a leaf boundary refills only the levels whose index segment changed.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {
    public Object[] stack;
    public int height;
    public boolean atEnd;

    public PersistentVectorIterator(Object[] root, int i, int i2, int height) {
        super(i, i2);
        this.height = height;
        this.stack = new Object[height];
        boolean z = false;
        // An empty range starts at the end, so the stack is filled for index i-1 rather than i.
        if (i == i2) {
            z = true;
        }
        this.atEnd = z;
        this.stack[0] = root;
        fillStack(i - (z ? 1 : 0), 1);
    }

    public final Object currentElement() {
        Object obj = this.stack[this.height - 1];
        return ((Object[]) obj)[this.index & 31];
    }

    public final void fillStack(int index, int height) {
        // Each level consumes 5 index bits from the top down: with height 3 and fill from level 1,
        // level 1 uses shift 10 and level 2 uses shift 5.
        int iShift = ((this.height - height) * 5);
        for (int i = height; i < this.height; i++) {
            Object[] objArr = this.stack;
            Object obj = objArr[i - 1];
            objArr[i] = ((Object[]) obj)[TrieUtils.indexSegment(index, iShift)];
            iShift -= 5;
        }
    }

    public final void ascendTo(int level) {
        int index = this.index;
        int shift = 0;
        // Counts low 5-bit segments equal to level. After next, index 32 has segment 0 at shift 0
        // and 1 at shift 5, so shift ends at 5 and only the leaf level is refetched.
        while (TrieUtils.indexSegment(index, shift) == level) {
            shift += 5;
        }
        if (shift > 0) {
            fillStack(this.index, (this.height - 1) - (shift / 5) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();
            this.index++;
            // Reaching size leaves the stack on the last leaf, so previous can return that element
            // without refilling.
            if (this.index == this.size) {
                this.atEnd = true;
            } else {
                ascendTo(0);
            }
            return currentElement;
        }
        Throwers.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            // Stepping back from the end reuses the stack, which still points at the last
            // element's leaf.
            if (this.atEnd) {
                this.atEnd = false;
                return currentElement();
            }
            ascendTo(31);
            return currentElement();
        }
        Throwers.noSuchElement();
        return null;
    }
}
