/*
 * Lifecycle stages in order from DESTROYED to RESUMED; ordinal comparisons follow that order.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

}
