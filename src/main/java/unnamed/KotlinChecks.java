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
}
