package unnamed;

/**
 * Turns the scene's actor to the direction (1 left, 2 right).
 */
public class DirectionCommand extends TurnScript {
    public DirectionCommand(int direction) {
        super(direction);
    }
}
