package unnamed;

/**
 * Where a ZoomTracker keeps the zoom state of a screen: the context and screen it belongs to,
 * and the storage that holds the values.
 */
public final class StateStore {
    public final Object context;
    public final ScreenState screen;
    public StorageImpl storage;

    public StateStore(Object context, ScreenState screen) {
        this.context = context;
        this.screen = screen;
    }
}
