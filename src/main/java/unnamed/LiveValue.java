package unnamed;

/**
 * A value held for the screen, read as it is now.
 */
public class LiveValue {
    public Object value;
}
