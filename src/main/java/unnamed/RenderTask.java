package unnamed;

/**
 * Work run on the render thread for a water layer, by kind: 3 rebuilds its shader macros (beach
 * switched), 4 reselects liquid or ice (winter mode switched).
 */
public final class RenderTask implements Runnable {
    public final WaterLayer layer;
    public final int kind;

    public final Renderer renderer;

    public RenderTask(WaterLayer layer, int kind) {
        this.layer = layer;
        this.renderer = null;
        this.kind = kind;
    }

    /** Kind 3 on a renderer asks it for a new frame. */
    public RenderTask(Renderer renderer, int kind) {
        this.layer = null;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (layer == null) {
            renderer.requestRender();
            return;
        }
        if (kind == 3) {
            layer.updateMacros();
        } else if (kind == 4) {
            layer.updateEnvironment();
        }
    }
}
