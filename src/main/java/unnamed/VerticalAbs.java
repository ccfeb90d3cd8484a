/*
 * A vertical path step to absolute y, passed to PathAxisLine.
 */
package unnamed;

/** Compose's PathNode.VerticalTo. */
public final class VerticalAbs extends PathAxisLine {
    public VerticalAbs(float y) { super(y); }
}
