package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A progress bar over a container that shows only when a load lasts: ListenerDispatcher posts
 * showRunnable a second after the load starts and takes the bar away when it ends.
 */
public final class ProgressIndicatorController {
    public final ViewGroup container;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable showRunnable;
    public boolean enabled = true;
    public boolean pending;
    public ProgressBar progressBar;

    public ProgressIndicatorController(ViewGroup container) {
        this.container = container;
        this.showRunnable = () -> {
            if (pending && progressBar == null) {
                progressBar = new ProgressBar(container.getContext());
                container.addView(progressBar);
            }
        };
    }
}
