package unnamed;

/**
 * A chicken's walk between spots; at night a chicken at its spot goes to sleep after
 * sleepDelayMs.
 */
public class ChickenScript extends Script {
    public final kotlin.jvm.internal.Ref.IntRef count;
    public final Object actor;
    public int spot;
    public int startSpot;
    public int endSpot;
    public long sleepDelayMs;

    public ChickenScript(kotlin.jvm.internal.Ref.IntRef count, Object actor) {
        this.count = count;
        this.actor = actor;
        this.endSpot = count.element;
    }

    public final int getStartSpot() {
        return startSpot;
    }

    public final int getEndSpot() {
        return endSpot;
    }

    public final Object getActor() {
        return actor;
    }

    /** Stops the walk; reason is the caller's stop code. */
    public final void stop(int reason) {
        cancel();
    }
}
