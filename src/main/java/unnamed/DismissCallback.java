package unnamed;

import android.content.DialogInterface;

/** Kind 7: the notification dialog of an OnboardingStep closed, so the step finishes. */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final OnboardingStep step;
    public final int kind;

    public DismissCallback(OnboardingStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        step.finish();
    }
}
