package unnamed;

/**
 * The stop at the end of a route (a StopScript run by an actor's command queue).
 */
public final class StopCommand extends StopScript {
    public StopCommand(boolean exact, Vector2 destination, float fraction) {
        super(exact, destination, fraction);
    }
}
