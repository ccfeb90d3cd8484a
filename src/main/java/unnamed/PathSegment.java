package unnamed;

/** A path command of a vector path (LineToSegment); see PathNode. */
public abstract class PathSegment extends PathNode {
    public PathSegment(int defaults) {
        super(defaults);
    }
}
