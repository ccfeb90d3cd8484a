package unnamed;

/**
 * Script that waits the given seconds (the workout's pauses: 1 in fast mode, else 2), then finishes.
 */
public class DelayScript extends Script {
    public final long delaySeconds;

    public DelayScript(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void onStart() {
        sleep(delaySeconds * 1000L);
        // Finishes once the delay has run.
        advance();
    }
}
