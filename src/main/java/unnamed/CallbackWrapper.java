package unnamed;

/**
 * Lazy value: the initializer (a no-argument function object) runs on the first getValue() and
 * its result is kept; later calls return the same value. Thread-safe.
 */
public final class CallbackWrapper implements java.io.Serializable {
    private static final Object UNSET = new Object();

    private Object initializer;
    private volatile Object value = UNSET;

    public CallbackWrapper(Object initializer) {
        if (initializer == null) {
            throw new NullPointerException("initializer");
        }
        this.initializer = initializer;
    }

    public final Object getValue() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = ListenerCalls.run(initializer);
                initializer = null;
            }
            return value;
        }
    }
}
