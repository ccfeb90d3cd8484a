package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Owner of the full-version (paywall) dialog: its activity, the dialog, and the action of "Not now".
 * It is the paid-feature dialog (PaidFeatureDialog) as Android shows it (AndroidPaidFeatureDialog).
 */
public abstract class FullVersionDialog extends PaidFeatureDialog {
    public FragmentActivity activity;
    public Dialog dialog;
    public kotlin.jvm.functions.Function0 action;

    public FullVersionDialog(FragmentActivity activity, String title, String summary) {
        super(title, summary);
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
