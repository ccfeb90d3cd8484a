package unnamed;

/**
 * Waits the given milliseconds of its source's time, then dispatches onEvent with itself and
 * finishes.
 */
public class WaitScript extends Script {
    public final long delay;
    public long elapsed;
    public final EventDispatcher onEvent = new EventDispatcher();

    public WaitScript(long delay) {
        this.delay = delay;
    }

    public void setTicker(ScriptSource ticker) {
        setSource(ticker);
    }

    @Override
    public void onUpdate(long dt) {
        elapsed += dt;
        if (elapsed >= delay) {
            onEvent.dispatch(this);
            if (running) {
                finish();
            }
        }
    }
}
