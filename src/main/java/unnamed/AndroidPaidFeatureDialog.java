package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import rs.core.MpLoggerKt;

/**
 * The paid-feature dialog on Android (PaidFeatureDialog.show builds its view): the activity it
 * shows in, the shown dialog, and its listeners. "Not now" (action) closes it; when it closes,
 * completionListener hears whether the feature was unlocked, which nothing here does (billing
 * answers unpaid, no rewarded video is available).
 */
public class AndroidPaidFeatureDialog extends FullVersionDialog {
    public AlertDialog alertDialog;
    public boolean unlocked;

    public final DialogInterface.OnDismissListener dismissListener = dialogInterface -> {
        MpLoggerKt.p("PaidFeatureDialog", "dismissed, unlocked=" + unlocked);
        if (completionListener != null) {
            completionListener.invoke(unlocked);
        }
    };

    public final DialogInterface.OnCancelListener cancelListener = dialogInterface ->
        MpLoggerKt.p("PaidFeatureDialog", "cancelled");

    public AndroidPaidFeatureDialog(FragmentActivity activity, String title, String summary) {
        super(activity, title, summary);
        this.action = () -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    public Context getContext() {
        return activity;
    }

    /** A rewarded video can unlock the feature only where an ad network is linked in (none is). */
    public boolean hasRewardVideo() {
        return ServerUtils.isAdsAvailable();
    }
}
