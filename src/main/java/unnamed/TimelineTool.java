package unnamed;

/**
 * Random choices of an actor script.
 */
public final class TimelineTool {
    public boolean nextBoolean() {
        return GameGlobals.random.nextBoolean();
    }

    /** A number from 0 (included) to 1 (excluded). */
    public float getProgress() {
        return GameGlobals.random.nextFloat();
    }

    /** A number from from (included) to until (excluded). */
    public int nextInt(int from, int until) {
        return GameGlobals.random.nextInt(from, until);
    }
}
