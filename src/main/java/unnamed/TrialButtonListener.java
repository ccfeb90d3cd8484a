package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The paid-feature dialog's trial buttons: kind 0 "Try" (shown while trial days are left) closes
 * the dialog and runs the feature (the dialog's host) under the trial; kind 1 "Watch video" (or
 * "Try" without a video) starts the rewarded video, which can unlock it only when one is available.
 */
public final class TrialButtonListener implements View.OnClickListener {
    public final AndroidPaidFeatureDialog owner;
    public final AlertDialog dialog;
    public final int kind;

    public TrialButtonListener(AndroidPaidFeatureDialog owner, AlertDialog dialog, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
            if (owner.host != null) {
                owner.host.invoke();
            }
            return;
        }
        new RewardedVideoController(owner.getActivity()).startRewardedVideo();
    }
}
