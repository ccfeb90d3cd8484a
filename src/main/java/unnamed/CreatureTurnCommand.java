package unnamed;

/**
 * Closing turn of a route to the side it approached from.
 */
public final class CreatureTurnCommand extends TurnScript {
    public CreatureTurnCommand(int direction) {
        super(direction);
    }
}
