package unnamed;

/**
 * Queue action that waits the given milliseconds of script time (the runtime timer).
 */
public class DelayAction extends ControllerBase {
    public final long millis;

    public DelayAction(long millis) {
        this.millis = millis;
    }

    /** Kotlin's default-args form: the wait in seconds (GUESS: GrandpaBenchScene's DelayAction(2, null, 6)). */
    public DelayAction(int seconds, Object unused, int mask) {
        this(seconds * 1000L);
    }

    @Override
    public String getName() {
        return "sleep(" + this.millis + ")";
    }

    @Override
    public void onStart() {
        if (this.millis <= 0L) {
            done();
            return;
        }
        ScriptRuntime runtime = getOwner().getRuntime();
        runtime.timer.start(this.millis / 1000.0f);
        runtime.waiting = this;
    }
}
