package unnamed;

/** The photo parallax's stage listener (kind 10): a stage change moves the view to the layer's offset. */
public final class DispatchListener implements EventListener {
    public final PhotoParallaxController controller;
    public final int kind;

    public DispatchListener(PhotoParallaxController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (!controller.disposed && controller.findParallaxLayer() != null) {
            controller.updateOffset();
        }
    }
}
