/*
 * Wraps a sequence so that it can be iterated only once, and reports an illegal-state error on any
 * later attempt.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence implements ItemSequence {
    public final AtomicReference a;

    public SingleUseSequence(ItemSequence sequence) {
        this.a = new AtomicReference(sequence);
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        // getAndSet swaps in null atomically, so even concurrent callers get the wrapped sequence
        // just once.
        ItemSequence sequence = (ItemSequence) this.a.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Errors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
