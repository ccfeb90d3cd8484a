/*
 * On popup dismissal, detaches the given global-layout listener from the owner's anchor view, so
 * the listener stops receiving layout callbacks after the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener
implements PopupWindow.OnDismissListener {
    public final PopupController owner;
    public final GlobalLayoutWatcher layoutListener;

    public PopupDismissListener(PopupController owner, GlobalLayoutWatcher listener) {
        this.owner = owner;
        this.layoutListener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        // A null observer means there is nothing to detach.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
