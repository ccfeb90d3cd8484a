package unnamed;

/**
 * The level (floor) of the landscape an actor stands on; defaultLevel is the ground.
 */
public final class LevelId {
    public static final LevelId defaultLevel = new LevelId("default");

    public final String value;

    public LevelId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
