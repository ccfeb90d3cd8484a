package unnamed;

import java.util.Iterator;

/** A sequence whose elements are walked by a fresh iterator each time. */
public interface ElementSequence {
    Iterator iterator();
}
