package unnamed;

/** Kind 16: the storage permission wizard of an OnboardingStep ended, so the step finishes. */
public final class WizardCallback implements EventListener {
    public final OnboardingStep step;
    public final int kind;

    public WizardCallback(OnboardingStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object result) {
        step.target = null;
        step.finish();
    }
}
