package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty map (kotlin.collections.EmptyMap), as the copies take it. */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
