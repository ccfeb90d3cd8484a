/*
 * Declares a single refresh() call for objects that can be refreshed.
 */
package unnamed;

public interface RefreshTarget {
    void refresh();
}
