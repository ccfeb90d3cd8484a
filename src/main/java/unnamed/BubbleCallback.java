package unnamed;

/** Status bubble callbacks by kind: 27 the bubble finished, so the camera height tween is stopped. */
public final class BubbleCallback implements Callback {
    public final int kind;
    public final BaseLandscapeScreen screen;
    public final CameraModel model;

    public BubbleCallback(int kind, BaseLandscapeScreen screen, CameraModel model) {
        this.kind = kind;
        this.screen = screen;
        this.model = model;
    }

    @Override
    public Object invoke(Object event) {
        model.height.stop();
        return null;
    }
}
