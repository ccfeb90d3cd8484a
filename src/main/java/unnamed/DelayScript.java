package unnamed;

/**
 * Script that waits the given milliseconds, then finishes.
 */
public class DelayScript extends Script {
    public final long delayMs;

    public DelayScript(int delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public void onStart() {
        sleep(delayMs);
        // Finishes once the delay has run.
        advance();
    }
}
