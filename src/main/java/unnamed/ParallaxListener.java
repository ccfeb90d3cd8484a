package unnamed;

/** The photo parallax's listeners: 0 the options changed (the parallax is set up again), 1 a change moves the view. */
public final class ParallaxListener implements EventListener {
    public final PhotoParallaxController controller;
    public final int kind;

    public ParallaxListener(PhotoParallaxController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (controller.disposed) {
            return;
        }
        if (kind == 0) {
            controller.updateParallax();
        } else {
            controller.updateOffset();
        }
    }
}
