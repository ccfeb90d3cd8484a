package unnamed;

/**
 * Controller told of its view's events.
 */
public interface ViewController {
    void onViewEvent();
}
