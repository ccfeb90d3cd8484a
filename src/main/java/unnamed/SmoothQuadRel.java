/*
 * A path node whose single offset goes to PathPoint with the constant 1.
 */
package unnamed;

/** Compose's PathNode.RelativeReflectiveQuadTo. */
public final class SmoothQuadRel extends PathPoint {
    public SmoothQuadRel(float dx, float dy) { super(1, dx, dy); }
}
