/*
 * A path node whose four coordinates go to PathCurve with the constant 2.
 */
package unnamed;

/** Compose's PathNode.ReflectiveCurveTo. */
public final class SmoothCubicAbs extends PathCurve {
    public SmoothCubicAbs(float x1, float y1, float x2, float y2) { super(2, x1, y1, x2, y2); }
}
