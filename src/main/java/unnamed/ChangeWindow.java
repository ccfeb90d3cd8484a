package unnamed;

/**
 * A window that follows the changes of its model.
 */
public interface ChangeWindow {
    void onChange(ChangeEvent event);
}
