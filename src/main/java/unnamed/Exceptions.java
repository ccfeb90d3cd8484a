package unnamed;

import java.util.NoSuchElementException;

/** Throws the exceptions of the collection copies. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
