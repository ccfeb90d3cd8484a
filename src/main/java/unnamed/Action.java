package unnamed;

/**
 * What an icon of a text item does when pressed.
 */
public interface Action {
    void run();
}
