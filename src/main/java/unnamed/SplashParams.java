package unnamed;

/**
 * How a splash looks: depth and scale ranges it is placed with, its size, the drift of its spray
 * (the sign turns the first emitter) and the offset of the side emitters in sprite widths.
 */
public final class SplashParams {
    public BoundsValue depthRange = new BoundsValue(100.0f, 200.0f);
    public BoundsValue scaleRange = new BoundsValue(1.0f);
    public float size = 1.0f;
    public float drift;
    public float offset;
}
