/*
 * A vertical, centered LinearLayout built in code from a ProgressBar, a text line and a Cancel
 * button. The button starts hidden and setCancelable shows or hides it; setText only changes the
 * text line.
 */
package yo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.EventDispatcher;

/**
 * A spinner over a text, with a Cancel button shown when the progress is cancelable; a press on
 * it dispatches onCancelSignal.
 */
public class ProgressView extends LinearLayout {
    public final EventDispatcher onCancelSignal = new EventDispatcher(false);
    public final TextView textView;
    public final Button cancelButton;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable so touches on the view are consumed and do not reach views behind it.
        setClickable(true);
        addView(new ProgressBar(context));
        textView = new TextView(context);
        addView(textView);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        // The cancel signal carries no event object.
        cancelButton.setOnClickListener(view -> onCancelSignal.dispatch(null));
        // GONE rather than INVISIBLE, so a hidden button takes no space and the spinner and text
        // stay centered.
        cancelButton.setVisibility(View.GONE);
        addView(cancelButton);
    }

    public final void setText(String text) {
        textView.setText(text);
    }

    public final void setCancelable(boolean cancelable) {
        cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }
}
