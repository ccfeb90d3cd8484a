package unnamed;

/** A density that turns dp into pixels (Compose's Density.toPx), as ContentLambda consumes it. */
public interface PixelDensity {
    float toPx(float dp);
}
