/*
 * A quadratic curve with control (dx1, dy1) and end (dx2, dy2), both relative, using PathCurve
 * code 1.
 */
package unnamed;

/** Compose's PathNode.RelativeQuadTo. */
public final class RelativeQuadToSegment extends PathCurve {
    public RelativeQuadToSegment(float dx1, float dy1, float dx2, float dy2) { super(1, dx1, dy1, dx2, dy2); }
}
