package unnamed;

/**
 * Random choices of an actor script.
 */
public final class TimelineTool {
    public boolean nextBoolean() {
        return GameGlobals.random.nextBoolean();
    }

    /**
     * A number from from (included) to until (excluded).
     */
    public int nextInt(int from, int until) {
        return GameGlobals.random.nextInt(from, until);
    }
}
