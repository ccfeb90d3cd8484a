/*
 * Click listener that dispatches on kind; only kind 8 is handled, where the click runs the
 * ErrorViewHolder's retry action.
 */
package unnamed;

import android.view.View;

/** Click listener by kind; 8: the error row's Retry (ErrorViewHolder) runs its retry action. */
public final class RetryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                RetryAction action = ((ErrorViewHolder) target).retryAction;
                // No retry action set: the click does nothing.
                if (action != null) {
                    action.retry();
                }
                break;
            }
            default:
                // Other kinds are accepted by the constructor and fail only when clicked.
                throw new IllegalStateException("RetryClickListener: unknown kind " + kind);
        }
    }
}
