package unnamed;

import java.util.NoSuchElementException;

/** The failures of the copied iterators. */
public final class IterationErrors {
    private IterationErrors() {
    }

    /** next() was called with no element left. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
