package unnamed;

/**
 * A step of a ResizableView run on its host's thread; kind 1 updates its size.
 */
public final class ResizeTask implements Runnable {
    public final ResizableView view;
    public final int kind;

    public ResizeTask(ResizableView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.updateSize();
        }
    }
}
