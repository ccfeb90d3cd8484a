package unnamed;

/**
 * Work run on the render thread for a water layer, by kind: 3 rebuilds its shader macros (beach
 * switched), 4 reselects liquid or ice (winter mode switched).
 */
public final class RenderTask implements Runnable {
    public final WaterLayer layer;
    public final int kind;

    public RenderTask(WaterLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            layer.updateMacros();
        } else if (kind == 4) {
            layer.updateEnvironment();
        }
    }
}
