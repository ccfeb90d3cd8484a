/*
 * Shows a Material alert dialog built from the item's inherited text fields. The image comes
 * either from a local drawable named by scriptName or from a Picasso load under path for the
 * current language. execute inflates the layout, fills each view and hides those whose value is
 * null, and chooses an image locale. It then attaches the click, check, cancel and dismiss
 * listeners, records startTime and shows the dialog. When Strings.language is null, Errors.fail is
 * called and nothing is shown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.text.Regex;

import yo.app.R;
import yo.lib.mp.model.ui.AndroidImages;

/**
 * Dialog that introduces a new feature, with an optional image chosen for the current language.
 */
public final class NewFeatureDialog extends TimedTextItem {
    public final Context context;
    public final int layoutId;
    public AlertDialog dialog;
    /** Set when the dialog was dismissed from outside (an onboarding step). */
    public boolean dismissed;
    /** Run after the button closes the dialog; null: nothing. */
    public Runnable onNext;

    /**
     * Defaults: the button reads "OK" and is visible, and the check box text is "?".
     */
    public NewFeatureDialog(Context context) {
        this.context = context;
        layoutId = R.layout.new_feature_dialog_layout;
        tag = "OK";
        visible = true;
        caption = "?";
    }

    @Override
    public final void execute() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, R.style.YoAlertDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the view reaches the dialog through setView below.
        View v = inflater.inflate(this.layoutId, null);
        TextView captionTv = (TextView) v.findViewById(R.id.caption);
        // The caption, description and summary views are null-checked, since the layout may lack
        // them; the title, check box, button and image views are used without a check.
        if (captionTv != null) {
            captionTv.setText(title);
            captionTv.setVisibility(title != null ? View.VISIBLE : View.GONE);
        }
        TextView titleView = (TextView) v.findViewById(R.id.title);
        titleView.setText(summary);
        TextView descriptionTv = (TextView) v.findViewById(R.id.description);
        if (descriptionTv != null) {
            descriptionTv.setText(body);
            descriptionTv.setVisibility(body != null ? View.VISIBLE : View.GONE);
        }
        TextView summaryTv = (TextView) v.findViewById(R.id.summary);
        if (summaryTv != null) {
            summaryTv.setText(imageUrl);
            summaryTv.setVisibility(imageUrl != null ? View.VISIBLE : View.GONE);
        }
        CheckBox checkbox = (CheckBox) v.findViewById(R.id.alert_checkbox);
        // The check box appears only while loading is true; it starts checked when enabled is set.
        checkbox.setVisibility(loading ? View.VISIBLE : View.GONE);
        checkbox.setChecked(enabled);
        checkbox.setText(caption);
        checkbox.setOnCheckedChangeListener(new CheckBoxListener(0, this, checkbox));
        dialogBuilder.setView(v).setCancelable(true);
        AlertDialog builder = dialogBuilder.create();
        builder.getClass();
        // The button is wired after create(), so its DialogClickListener receives the built
        // AlertDialog.
        Button button = (Button) v.findViewById(R.id.button);
        button.setText(tag);
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new DialogClickListener(this, builder, 0));

        ImageView image = v.findViewById(R.id.image);
        if (scriptName != null) {
            // The local drawable is shown at once and also serves as the placeholder for a remote
            // image loaded below.
            image.setImageDrawable(context.getResources().getDrawable((AndroidImages.INSTANCE.get(scriptName)), null));
        }

        final String code = Strings.language;
        if (code != null) {
            String locale = Strings.baseLanguage(code);
            // A base language of "uk" looks up the "ru" image.
            if (locale.equals("uk")) {
                locale = "ru";
            }

            String imageLocale = key;
            String matchedLocale = null;
            if (imageLocale != null) {
                // key lists the locales that have images, separated by commas. E.g. key "en,de"
                // with locale "ru" finds no exact match and falls back to "en"; key "de" with
                // locale "ru" matches nothing, so no remote image is loaded.
                String[] ss = new Regex(",").split(imageLocale, 0).toArray(new String[0]);
                ss.getClass();

                for (String it : ss) {
                    if (locale.equals(it)) {
                        matchedLocale = locale;
                        break;
                    }
                }

                // Fall back to the English image when there is none for the current language.
                if (matchedLocale == null) {
                    for (String it : ss) {
                        if ("en".equals(it)) {
                            matchedLocale = "en";
                            break;
                        }
                    }
                }
            }

            if (matchedLocale != null) {
                // E.g. path P with matched locale "ru" loads P + "/ru.jpg".
                String imageUrl = path + "/" + matchedLocale + ".jpg";
                Picasso instance = Picasso.get();
                // fit() sizes the download to the ImageView's bounds.
                RequestCreator requestCreator = instance.load(imageUrl).fit();
                if (scriptName != null) {
                    requestCreator.placeholder(AndroidImages.INSTANCE.get(scriptName));
                }
                requestCreator.into(image);
            }

            final int orientation = context.getResources().getConfiguration().orientation;
            // The image is hidden only on a phone outside portrait orientation; tablets always
            // show it.
            image.setVisibility((orientation == Configuration.ORIENTATION_PORTRAIT || !DeviceInfo.isPhone()) ? View.VISIBLE : View.GONE);
            // Kind 1 distinguishes the image tap from the button's kind 0 on the same dialog.
            image.setOnClickListener(new DialogClickListener(this, builder, 1));

            builder.setOnCancelListener(new DialogCancelListener(this, 0));
            builder.setOnDismissListener(new DialogDismissListener(this, 4));
            this.dialog = builder;
            int clock = Clock.mode;
            // startTime is stamped just before the dialog appears.
            this.startTime = System.currentTimeMillis();
            builder.show();
            return;
        }
        // Reached only when no language is set, after the views are filled but before any listener
        // or show.
        Errors.fail("Required value was null.");
    }

    /** Builds and shows the dialog. */
    public final void show() {
        execute();
    }

    /** Whether the user accepted the feature: its check box is checked (TaskSwitch case 11). */
    public final boolean isAccepted() {
        return enabled;
    }
}
