package unnamed;

/** A task that finishes with a result value (null when there is none). */
public abstract class ValueTask extends BaseTask {
    public Object result;
}
