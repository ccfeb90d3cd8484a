package unnamed;

/** An action bound to the stage node it acts on. */
public class StageAction {
    public final StageNode node;

    public StageAction(StageNode node) {
        this.node = node;
    }
}
