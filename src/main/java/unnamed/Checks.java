package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Checks that throw: fail/error throw IllegalStateException, require IllegalArgumentException,
 * checkNotNull NullPointerException, unsupported UnsupportedOperationException, throwUninitialized
 * UninitializedPropertyAccessException for a lateinit property; areEqual compares with equals.
 */
public final class Checks {

    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Note the order: the value comes first, then the message it is appended to. */
    public static void unsupported(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
