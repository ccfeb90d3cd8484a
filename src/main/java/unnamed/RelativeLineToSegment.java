/*
 * A line to the point offset by (dx, dy), built on PathPoint with code 3.
 */
package unnamed;

/** Compose's PathNode.RelativeLineTo. */
public final class RelativeLineToSegment extends PathPoint {
    public RelativeLineToSegment(float dx, float dy) { super(3, dx, dy); }
}
