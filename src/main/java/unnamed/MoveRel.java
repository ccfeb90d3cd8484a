/*
 * Carries a path's move by the offset (dx, dy) through PathPoint.
 */
package unnamed;

/** Compose's PathNode.RelativeMoveTo. */
public final class MoveRel extends PathPoint {
    public MoveRel(float dx, float dy) { super(3, dx, dy); }
}
