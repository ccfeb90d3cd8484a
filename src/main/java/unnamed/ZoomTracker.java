/*
 * Tracks zoom for a stage through a state store and a value mapper built over that store and the
 * config. Both constructor branches build the same store, storage and mapper; kind 1 installs a
 * ZoomListener, and any other kind installs a ZoomChangeListener.
 */
package unnamed;

public final class ZoomTracker {
    public final ScreenState context;
    public final StateStore stateStore;
    public final ValueMapper mapper;
    public final EventListener listener;
    /**
     * Starts as NaN, which compares unequal to every value, including itself.
     */
    public double lastValue;

    public ZoomTracker(ScreenState stage, ZoomConfig config, int kind) {
        switch (kind) {
            case 1: {
                this.context = stage;
                this.lastValue = Double.NaN;
                StateStore store = new StateStore(stage.context, stage);
                this.stateStore = store;
                this.mapper = new ValueMapper(store, config);
                store = this.stateStore;
                // The store's storage is replaced with a new StorageImpl after the mapper has been
                // created over it.
                store.storage = new StorageImpl();
                this.listener = new ZoomListener(this, 14);
                return;
            }
            default: {
                this.context = stage;
                this.lastValue = Double.NaN;
                StateStore store = new StateStore(stage.context, stage);
                this.stateStore = store;
                this.mapper = new ValueMapper(store, config);
                store = this.stateStore;
                store.storage = new StorageImpl();
                this.listener = new ZoomChangeListener(this, 4);
                return;
            }
        }
    }
}
