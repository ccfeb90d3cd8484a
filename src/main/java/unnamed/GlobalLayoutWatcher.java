package unnamed;

import android.view.ViewTreeObserver;

/** Follows an anchor view's layout while its popup shows. */
public interface GlobalLayoutWatcher extends ViewTreeObserver.OnGlobalLayoutListener {
}
