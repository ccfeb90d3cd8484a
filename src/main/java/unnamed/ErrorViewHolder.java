/*
 * List item holder for an error row: it hides the progress view, labels the retry button with a
 * localized string and shows the message text only when one was given.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import yo.app.R;

public final class ErrorViewHolder extends BaseViewHolder {
    public final String message;
    public final RetryAction retryAction;

    @Override
    public void bindViews() {
        View buttonParent = itemView.findViewById(R.id.progress);
        buttonParent.setVisibility(View.GONE);
        Button button = itemView.findViewById(R.id.retry);
        button.setText(Localization.get("Retry"));
        button.setOnClickListener(new RetryClickListener(this, 8));
        TextView messageTextView = itemView.findViewById(R.id.message);
        // Visibility is set before the null check, so a null message hides the text view and
        // leaves its previous text as it was.
        EasingFunction.setVisible(messageTextView, this.message != null);
        String message = this.message;
        if (message != null) {
            messageTextView.setText(message);
        }
    }

    public ErrorViewHolder(View itemView, String message, RetryAction retryAction) {
        super(itemView);
        this.message = message;
        this.retryAction = retryAction;
    }
}
