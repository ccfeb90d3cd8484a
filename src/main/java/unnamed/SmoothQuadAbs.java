/*
 * A path node whose single point goes to PathPoint with the constant 1.
 */
package unnamed;

/** Compose's PathNode.ReflectiveQuadTo. */
public final class SmoothQuadAbs extends PathPoint {
    public SmoothQuadAbs(float x, float y) { super(1, x, y); }
}
