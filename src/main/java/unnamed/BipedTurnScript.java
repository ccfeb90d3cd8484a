package unnamed;

/**
 * Turn of a two-legged actor.
 */
public final class BipedTurnScript extends TurnScript {
    public BipedTurnScript(int direction) {
        super(direction);
    }
}
