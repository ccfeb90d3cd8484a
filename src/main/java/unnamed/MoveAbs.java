/*
 * Carries a path's move to the point (x, y) through PathPoint.
 */
package unnamed;

/** Compose's PathNode.MoveTo. */
public final class MoveAbs extends PathPoint {
    public MoveAbs(float x, float y) { super(3, x, y); }
}
