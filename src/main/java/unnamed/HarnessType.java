package unnamed;

/**
 * How many horses draw a carriage.
 */
public enum HarnessType {
    SINGLE,
    PAIR
}
