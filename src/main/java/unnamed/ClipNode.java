package unnamed;

/** The node of a ClipElement: whether to clip, and the shape (a block giving the outline). */
public final class ClipNode extends ElementState {
    public boolean clip;
    public ActionHandler shape;
}
