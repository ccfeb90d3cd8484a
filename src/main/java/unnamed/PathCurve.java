package unnamed;

/** A vector path node (see PathNode): a command with two points (absolute or relative): a quadratic curve or a smooth cubic curve. */
public abstract class PathCurve extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public PathCurve(int defaults, float x1, float y1, float x2, float y2) {
        super(defaults);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
