package unnamed;

/** Kind 20: the "Next" button of an OnboardingStep's notification dialog: the dialog closes and the step finishes. */
public final class OnboardingNextAction implements Runnable {
    public final int kind;
    public final NewFeatureDialog dialog;
    public final OnboardingStep step;

    public OnboardingNextAction(int kind, NewFeatureDialog dialog, OnboardingStep step) {
        this.kind = kind;
        this.dialog = dialog;
        this.step = step;
    }

    @Override
    public void run() {
        dialog.dismissed = true;
        step.finish();
    }
}
