package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/** Owner of the full-version (paywall) dialog: its activity, the dialog, and the action of "Not now". */
public class FullVersionDialog {
    public FragmentActivity activity;
    public Dialog dialog;
    public kotlin.jvm.functions.Function0 action;

    public FragmentActivity getActivity() {
        return activity;
    }
}
