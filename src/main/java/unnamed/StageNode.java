package unnamed;

/** A renderer that is shown as a node of the screen, visible or hidden. */
public class StageNode extends Renderer {
    public boolean isVisible = true;

    public StageNode(String name) {
        super(name);
    }
}
