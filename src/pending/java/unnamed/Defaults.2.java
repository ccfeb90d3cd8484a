package unnamed;

public abstract class Defaults {
    /**
     * A shared default, created once when the class loads.
     */
    public static final MessageDefault DEFAULT_INSTANCE = new MessageDefault(0);
}
