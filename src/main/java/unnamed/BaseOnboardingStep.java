package unnamed;

/** An onboarding step shown by its host: start() shows it, cancel() or finish() ends it (OnboardingStep's base). */
public abstract class BaseOnboardingStep {
    public final StepHost host;
    /** The host may go on without waiting for this step. */
    public boolean skipDelay;
    public boolean finished;
    public boolean cancelled;
    public final EventDispatcher onFinished = new EventDispatcher(false);

    public BaseOnboardingStep(StepHost host) {
        this.host = host;
    }

    public abstract void start();

    /** Closes what the step shows without ending it. */
    public void dismiss() {
    }

    public void cancel() {
        if (finished) {
            return;
        }
        cancelled = true;
        finish();
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        onFinished.dispatch(this);
    }
}
