package unnamed;

/**
 * Turn of an actor carrying something in its hands.
 */
public final class CarrierTurnScript extends TurnScript {
    public CarrierTurnScript(int direction) {
        super(direction);
    }
}
