/*
 * A path node whose four offsets go to PathCurve with the constant 2.
 */
package unnamed;

/** Compose's PathNode.RelativeReflectiveCurveTo. */
public final class SmoothCubicRel extends PathCurve {
    public SmoothCubicRel(float dx1, float dy1, float dx2, float dy2) { super(2, dx1, dy1, dx2, dy2); }
}
