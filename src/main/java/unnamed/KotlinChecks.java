package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics checks as the copies call them. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    /** Kotlin's ==: equal when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Kotlin's lateinit check: the property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
