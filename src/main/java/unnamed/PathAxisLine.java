package unnamed;

/** A vector path node (see PathNode): a horizontal or vertical line command with its one coordinate (absolute or relative). */
public abstract class PathAxisLine extends PathNode {
    public final float value;

    public PathAxisLine(float value) {
        super(3);
        this.value = value;
    }
}
