package unnamed;

/**
 * An action that CoroutineTask's bodies start or finish.
 */
public interface CoroutineAction {
    void start();

    void finish();
}
