package unnamed;

/**
 * A script that runs on another actor (the police UFO's), as a step of this one's queue: the step
 * is done once that script runs, so the queue goes on beside it.
 */
public final class WrappedScript extends Script {
    public final Script target;

    public WrappedScript(Script target) {
        this.target = target;
    }

    @Override
    public void onStart() {
        finish();
    }
}
