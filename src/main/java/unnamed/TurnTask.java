package unnamed;

/**
 * Turns the scene's actor to the direction (1 left, 2 right).
 */
public class TurnTask extends TurnScript {
    public TurnTask(int direction) {
        super(direction);
    }
}
