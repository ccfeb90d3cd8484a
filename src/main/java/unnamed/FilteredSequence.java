/*
 * Holds a source sequence, a Function1 predicate and the boolean result it is matched against, all
 * fixed at construction; iteration is handed to a FileTreeIterator given this whole object.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The elements of the source for which the predicate gives matchValue. */
public final class FilteredSequence implements ElementSequence {
    public final ElementSequence source;
    public final boolean matchValue;
    public final Function1 predicate;

    public FilteredSequence(ElementSequence source, boolean matchValue, Function1 predicate) {
        this.source = source;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
