package unnamed;

/**
 * Actor script action, with the direction helpers the actor code shares. Directions: 1 faces
 * left (sign -1), 2 faces right (sign +1), 0 is none.
 */
public class ScriptAction extends PoseAction {
    public ScriptAction() {
    }

    private static ScriptAction instance;
    /** The text format the UI's labels are made with. */
    public final TextFormat textFormat = new TextFormat();
    /** The clip's time scale, and whether it loops until cancelled (ScriptCommandData). */
    public float pace = 1.0f;
    public boolean looping;

    /** The shared instance that holds the UI text format. */
    public static synchronized ScriptAction getInstance() {
        if (instance == null) {
            instance = new ScriptAction();
        }
        return instance;
    }

    public final TextFormat getTextFormat() {
        return textFormat;
    }

    /** Runs the action for a tap (TapListenerHolder); tap actions override it. */
    public void execute(StageMotionEvent e) {
    }

    /** Queues the animation on the scene (ScriptArenaActor.queueCommand). */
    public static void playAnimation(ScriptArenaActor scene, String name, int mask) {
        ScriptArenaActor.queueCommand(scene, name, mask);
    }

    /** -1 for an actor facing left (1), 1 otherwise: the sign its moves along x take. */
    public static float directionFactor(int direction) {
        return direction == 1 ? -1.0f : 1.0f;
    }

    public static int directionSign(int direction) {
        return direction == 1 ? -1 : (direction == 2 ? 1 : 0);
    }

    public static int flipDirection(int direction) {
        return direction == 1 ? 2 : (direction == 2 ? 1 : direction);
    }

    public static int oppositeDirection(int direction) {
        return flipDirection(direction);
    }

    public static int mirror(int direction) {
        return flipDirection(direction);
    }

    public static int normalizeDirection(int direction) {
        return flipDirection(direction);
    }

    /**
     * The side whose edge an actor facing this direction heads to.
     */
    public static int edgeSide(int direction) {
        return direction;
    }

    /**
     * Leg number 1 (left) or 2 (right) to the index 0 or 1 of per-leg tables.
     */
    public static int toLegIndex(int leg) {
        if (leg != 1 && leg != 2) {
            Errors.failArgument("Unexpected leg " + leg);
            return 0;
        }
        return leg - 1;
    }

    public static int sign(float value) {
        return value > 0.0f ? 1 : (value < 0.0f ? -1 : 0);
    }

    public static int ordinalOf(int value) {
        return value;
    }

    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }
}
