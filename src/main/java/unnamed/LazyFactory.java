package unnamed;

/** Makes a lazy value of an initializer (TrackingTracer); every mode computes it under the value's lock, once. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static CallbackWrapper create(ThreadSafetyMode mode, Object initializer) {
        return new CallbackWrapper(initializer);
    }
}
