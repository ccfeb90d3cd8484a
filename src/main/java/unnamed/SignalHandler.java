package unnamed;

/**
 * Listener of a task's finish signal, picked by kind: 13 marks a LandscapePart preloaded when its
 * preload task succeeded, hands it the task (onPreloadTask), and attaches the part if its parent is
 * attached and the part is visible and not attached yet; 24 asks a water layer (any ShaderSprite)
 * for a frame once its texture loader has loaded.
 */
public final class SignalHandler implements EventListener {
    public final int kind;
    public final Object source;
    public final Object owner;

    public SignalHandler(int kind, Object source, Object owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void onEvent(Object event) {
        switch (this.kind) {
            case 13: {
                ImageLoadTask task = (ImageLoadTask) this.source;
                LandscapePart part = (LandscapePart) this.owner;
                if (!task.isSuccess() || part.disposed) {
                    return;
                }
                part.preloaded = true;
                part.onPreloadTask(task);
                LandscapePart parent = part.parent;
                if (parent != null && parent.attached && !part.attached && part.getVisible()) {
                    part.attach();
                }
                return;
            }
            case 24: {
                ShaderSprite layer = (ShaderSprite) this.owner;
                if (((ImageLoadTask) this.source).isSuccess() && !layer.isDisposed() && layer.renderer != null) {
                    layer.renderer.requestRender();
                }
                return;
            }
            default:
                throw new IllegalStateException("SignalHandler: no case for kind " + this.kind);
        }
    }
}
