package unnamed;

/**
 * A layer's background work over its data directory, by kind (3: the planes layer's); it is paused
 * while the layer is disabled.
 */
public final class DataTask implements Pausable {
    public final DataDirectory dir;
    public final int kind;
    public boolean paused;
    public boolean disposed;

    public DataTask(DataDirectory dir, int kind) {
        this.dir = dir;
        this.kind = kind;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
