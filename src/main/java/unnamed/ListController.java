package unnamed;

/**
 * A list shown on screen that rebuilds its rows on refresh().
 */
public interface ListController {
    void refresh();
}
