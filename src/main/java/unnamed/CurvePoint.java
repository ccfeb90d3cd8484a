package unnamed;

/** A point of a curve: the value {@code y} at {@code x}. */
public final class CurvePoint {

    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
