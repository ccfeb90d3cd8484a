package unnamed;

/**
 * An actor whose scene starts after a wait (EventRouter 24): while it skips, or as the sun's
 * elevation and a random draw decide, the finish is run later instead of at once.
 */
public interface CutsceneDirector {
    boolean isSkipping();

    /** The sun's elevation in degrees. */
    double getElevation();

    void runAfter(Runnable task);

    void finish();
}
