/*
 * A vertical path step of dy, passed to PathAxisLine's constructor.
 */
package unnamed;

/** Compose's PathNode.RelativeVerticalTo. */
public final class VerticalRel extends PathAxisLine {
    public VerticalRel(float dy) { super(dy); }
}
