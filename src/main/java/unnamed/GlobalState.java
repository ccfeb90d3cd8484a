package unnamed;

/** A process-wide counter read when tasks are named. */
public final class GlobalState {
    public static int value;
}
