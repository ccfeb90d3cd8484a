package unnamed;

/**
 * Answer of a handler asked to take a touch event or a command: ACCEPT (handled), REJECT (refused,
 * nobody else gets it either) or PASS (not handled; the next handler is asked).
 */
public enum EventResult {
    ACCEPT,
    REJECT,
    PASS
}
