package unnamed;

/**
 * Queue action that waits the given milliseconds of script time (the runtime timer).
 */
public final class DelayAction extends ControllerBase {
    public final long millis;

    public DelayAction(long millis) {
        this.millis = millis;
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
