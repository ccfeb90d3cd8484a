package unnamed;

/**
 * Work that can be paused and resumed, and disposed at the end.
 */
public interface Pausable {
    void setPaused(boolean paused);

    void dispose();
}
