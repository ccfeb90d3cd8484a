package unnamed;

/**
 * A view that fits its size again, on its host's thread, when its dynamic sizes change.
 */
public abstract class ResizableView {
    public final ThreadedController host;

    public ResizableView(ThreadedController host) {
        this.host = host;
    }

    public ThreadedController getHost() {
        return host;
    }

    public abstract void updateSize();
}
