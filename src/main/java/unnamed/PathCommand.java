package unnamed;

/** A relative path command of a vector path (RelativeVerticalTo, HorizontalRel); see PathNode. */
public abstract class PathCommand extends PathNode {
    public PathCommand(int defaults) {
        super(defaults);
    }
}
