package unnamed;

/**
 * A pause between two moves (the same step as PauseTask).
 */
public class PauseScript extends PauseTask {
}
