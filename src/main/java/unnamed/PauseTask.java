package unnamed;

/**
 * A step where the actor stops its walk before the next one; it is done at once.
 */
public class PauseTask extends PoseAction {
}
