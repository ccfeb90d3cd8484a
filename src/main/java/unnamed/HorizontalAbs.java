/*
 * A path step to an absolute x, handled by PathAxisLine.
 */
package unnamed;

/** Compose's PathNode.HorizontalTo. */
public final class HorizontalAbs extends PathAxisLine {
    public HorizontalAbs(float x) { super(x); }
}
