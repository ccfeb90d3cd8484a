package unnamed;

/**
 * The game's clock: the current frame number and time, read by MotionState.
 */
public final class GameClock {
    public static int frame;
    public static long time;

    private GameClock() {
    }
}
