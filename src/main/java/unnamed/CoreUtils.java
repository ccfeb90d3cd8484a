package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Small shared helpers. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static AtomicReference<Object> wrap(Object value) {
        return new AtomicReference<>(value);
    }
}
