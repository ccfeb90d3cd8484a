package unnamed;

/** A vector path node (see PathNode): a command to one point (absolute or relative): a move, a line or a smooth quadratic curve. */
public abstract class PathPoint extends PathNode {
    public final float x;
    public final float y;

    public PathPoint(int defaults, float x, float y) {
        super(defaults);
        this.x = x;
        this.y = y;
    }
}
