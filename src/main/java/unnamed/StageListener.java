package unnamed;

/**
 * Listener on a stage's frame updates, by kind: 3 keeps the water layer animating (asks its
 * renderer for a frame while the landscape plays).
 */
public final class StageListener implements EventListener {
    public final Object target;
    public final int kind;

    public StageListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (kind == 3) {
            WaterLayer layer = (WaterLayer) target;
            if (layer.renderer != null && layer.context.getPlayState().playing) {
                layer.renderer.requestRender();
            }
        }
    }
}
