package unnamed;

/** Compose's PathNode.RelativeCurveTo: a cubic curve by two control points and an end point, relative to the current point. */
public final class RelativeCubicCurveSegment extends PathCurve {
    public final float dx3;
    public final float dy3;

    public RelativeCubicCurveSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2, dx1, dy1, dx2, dy2);
        this.dx3 = dx3;
        this.dy3 = dy3;
    }
}
