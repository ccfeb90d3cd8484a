package unnamed;

/**
 * Closing turn of a route to the side it approached from.
 */
public final class ControllerTurnCommand extends TurnScript {
    public ControllerTurnCommand(int direction) {
        super(direction);
    }
}
