package unnamed;

/**
 * Something drifting at a set horizontal speed.
 */
public interface Stick {
    void setSpeed(float speed);
}
