package unnamed;

import java.util.NoSuchElementException;

/** Throws the exceptions iterators end with. */
public final class Throwers {
    private Throwers() {
    }

    /** An iterator asked for an element past its end. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A list asked for an element it does not hold. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
