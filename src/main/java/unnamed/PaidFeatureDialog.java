/*
 * Describes a dialog that offers a paid feature. Callers set its texts, image key, trial days and
 * callbacks in fields, and show() then inflates a layout, fills each part from those fields and
 * opens a Material alert dialog. show() casts this to AndroidPaidFeatureDialog and uses that
 * class's context, listeners and reward-video check, so it works only on that subclass. Which
 * parts appear depends on the fields, the screen orientation and the screen size, and the trial
 * box and the reward box never appear together.
 */
package unnamed;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import yo.app.R;
import yo.lib.mp.model.ui.AndroidImages;

public abstract class PaidFeatureDialog {
    public final BooleanSignal lockState;
    public final String title;
    public final String summary;
    public String fullVersionDescription;
    public String imageKey;
    public String buyButtonText;
    public boolean notNowVisible;
    public String notNowText;
    public Function0 host;
    public Function0 dismissCallback;
    public Function1 completionListener;
    public String watchRewardText;
    /**
     * Zero hides the trial box and shows the reward box instead, while 1 shows a highlighted
     * final-day notice.
     */
    public int trialDaysLeft;
    public DispatchingCallable dispatchingCallable;

    public PaidFeatureDialog(String title, String summary) {
        this.title = title;
        this.summary = summary;
        BooleanSignal booleanSignal = new BooleanSignal(false);
        this.lockState = booleanSignal;

        this.buyButtonText = Strings.translate("Get Full Version");
        this.notNowVisible = true;

        // The default dismiss callback is a TaskDispatcher bound to this dialog with 21, and the
        // field can be replaced.
        this.dismissCallback = new TaskDispatcher(this, 21);
    }

    public final void show(Function0 host) {
        AndroidPaidFeatureDialog dialog = (AndroidPaidFeatureDialog) this;
        dialog.host = host;
        View rootView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.paid_feature_dialog_layout, null);
        int orientation = dialog.getContext().getResources().getConfiguration().orientation;
        // Orientation 1 is portrait. In landscape the image is hidden, and so is the summary on
        // small screens.
        boolean isPortraitMode = orientation == 1;

        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this method, and this box is
        // always hidden.
        rootView.findViewById(R.id.yowindow_box).setVisibility(8);

        TextView titleView = rootView.findViewById(R.id.title);
        String titleValue = title;
        // The title view is shown and filled only when a title was given.
        titleView.setVisibility(titleValue != null ? 0 : 8);
        if (titleValue != null) {
            titleView.setText(titleValue);
        }

        TextView summaryView = rootView.findViewById(R.id.summary);
        String summaryValue = summary;
        summaryView.setVisibility(summaryValue != null
                && (isPortraitMode || !DeviceInfo.isSmallScreen()) ? 0 : 8);
        if (summaryValue != null) {
            summaryView.setText(summaryValue);
        }

        // The description gets a default text, but its view stays hidden.
        String descriptionText = fullVersionDescription != null
                ? fullVersionDescription
                : Strings.translate("Remove limitations");

        TextView descriptionView = rootView.findViewById(R.id.full_version_description);
        descriptionView.setVisibility(8);
        descriptionView.setText(descriptionText);

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(dialog.getContext(), R.style.YoAlertDialog);
        dialogBuilder.setView(rootView).setCancelable(true);
        androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();

        // The created dialog is kept on the subclass, and the trial and reward listeners also
        // receive it directly.
        dialog.alertDialog = alertDialog;

        alertDialog.setOnDismissListener(dialog.dismissListener);
        alertDialog.setOnCancelListener(dialog.cancelListener);

        View addButton = rootView.findViewById(R.id.add_button);
        ((MaterialButton)addButton).setText(this.buyButtonText);
        addButton.setOnClickListener(new ButtonClickListener(dialog, 0));

        ImageView imageView = rootView.findViewById(R.id.image);
        // The image gets a drawable and a click listener only when imageKey is set, and it is
        // visible only in portrait.
        if (this.imageKey != null) {
            int imageResId = AndroidImages.INSTANCE.get(this.imageKey);
            imageView.setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), imageResId));
            imageView.setOnClickListener(new ButtonClickListener(dialog, 1));
        }
        imageView.setVisibility(this.imageKey != null && isPortraitMode ? 0 : 8);

        Strings.getLanguage(Strings.currentLocale).equals("uk");
        View trialBox = rootView.findViewById(R.id.trial_box);
        trialBox.setVisibility(this.trialDaysLeft != 0 ? 0 : 8);
        if (this.trialDaysLeft != 0) {
            String trialLabel;

            View trialDaysLeftView = rootView.findViewById(R.id.trial_days_left_notice);
            TextView trialTextView = (TextView)trialDaysLeftView;
            // For example, trialDaysLeft 1 shows the translated Final day in white text on a
            // coloured background, while 5 shows Days left: 5.
            if (this.trialDaysLeft == 1) {
                trialLabel = Strings.translate("Final day");
                trialTextView.setBackgroundColor(ColorTransformUtil.withAlpha(1.0F, 11475200));
                trialTextView.setTextColor(-1);
            } else {
                trialLabel = Strings.translate("Days left:") + " " + this.trialDaysLeft;
            }

            trialTextView.setText(trialLabel);
            View tryButton = rootView.findViewById(R.id.try_button);
            ((Button)tryButton).setText(Strings.translate("Try"));
            tryButton.setOnClickListener(new TrialButtonListener(dialog, alertDialog, 0));
        }

        View rewardBox = rootView.findViewById(R.id.reward_box);
        rewardBox.setVisibility(0);
        // trialWatch is 1 while a trial is running. The reward box is shown only at 0, which
        // overrides the visibility set just above.
        int trialWatch = this.trialDaysLeft != 0 ? 1 : 0;
        rewardBox.setVisibility(trialWatch == 0 ? 0 : 8);
        if (trialWatch == 0) {
            View rewardTextView = rootView.findViewById(R.id.watch_reward_text);
            TextView rewardText = (TextView)rewardTextView;
            String rewardTextValue = this.watchRewardText;
            rewardText.setText(rewardTextValue != null
                    ? rewardTextValue
                    : Strings.translate("Watch a short video to unlock the feature"));
            // Without a reward video, the explanatory text is hidden and the button reads Try with
            // no icon. With one, English shows Watch ad and other languages show the translated
            // Watch video.
            rewardText.setVisibility(dialog.hasRewardVideo() ? 0 : 8);

            View watchButton = rootView.findViewById(R.id.watch_reward_video);
            MaterialButton rewardButton = (MaterialButton)watchButton;
            String buttonLabel;
            if (dialog.hasRewardVideo()) {
                buttonLabel = Strings.getLanguage(Strings.currentLocale).equals("en")
                        ? "Watch ad"
                        : Strings.translate("Watch video");
            } else {
                buttonLabel = Strings.translate("Try");
            }

            rewardButton.setText(buttonLabel);
            if (dialog.hasRewardVideo()) {
                rewardButton.setIcon(ContextCompat.getDrawable(dialog.getContext(), 2131231092));
            }

            watchButton.setOnClickListener(new TrialButtonListener(dialog, alertDialog, 1));
        }

        String notNowTextValue = this.notNowText != null ? this.notNowText : Strings.translate("Not now");
        int spanFlags = 0;
        // An UnderlineSpan from index 0 to the label's length, with flags 0, underlines the whole
        // Not now label.
        SpannableString notNowSpannable = new SpannableString(notNowTextValue);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        notNowSpannable.setSpan(underlineSpan, 0, notNowSpannable.length(), spanFlags);

        View notNowView = rootView.findViewById(R.id.not_now);
        TextView notNowText = (TextView)notNowView;
        notNowView.setVisibility(!this.notNowVisible ? 8 : 0);
        notNowText.setText(notNowSpannable);
        notNowText.setOnClickListener(new ButtonClickListener(dialog, 2));

        // Tapping outside cancels the dialog, which fires the cancelListener set earlier.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }
}
