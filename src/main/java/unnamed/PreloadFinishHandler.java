package unnamed;

/**
 * Finish listener of a layer's preload task, by kind: 0 gives the planes layer the loaded sprite
 * tree as its skin loader.
 */
public final class PreloadFinishHandler implements EventListener {
    public final int kind;
    public final PlanesLayer layer;
    public final ImageLoadTask task;

    public PreloadFinishHandler(int kind, PlanesLayer layer, ImageLoadTask task) {
        this.kind = kind;
        this.layer = layer;
        this.task = task;
    }

    @Override
    public void onEvent(Object event) {
        if (kind != 0) {
            Errors.noWhenBranchMatched();
            return;
        }
        if (task.isSuccess()) {
            layer.skinLoader = ((SpriteTreeTask) task).tree;
        }
    }
}
