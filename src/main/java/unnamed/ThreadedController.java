package unnamed;

/**
 * Something refreshed on its thread controller's thread (ControllerTask 0 posts the refresh, 1 runs it).
 */
public interface ThreadedController {
    String[] names = {};

    ThreadController getThreadController();

    void refresh();
}
