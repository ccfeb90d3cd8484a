package unnamed;

/**
 * A view's loader of content (an image) that shows the load's progress and status, and tries
 * again on its own once the network is back: ContentTaskListener handles its task's events
 * (kind 0 finish, 1 cancel, 2 progress) and its retry (kind 3). What the status and the content
 * look like is the subclass's.
 */
public abstract class ContentLoader {
    public Content content;
    public final RetryHelper retryHelper;
    public ProgressView progressView;
    /** Whether onConnectionChange listens to Connectivity.onChange. */
    public boolean connectionListenerAdded;

    public ContentLoader(RetryHelper retryHelper) {
        this.retryHelper = retryHelper;
    }

    public abstract ThreadController getThreadController();

    /** Shows whether the content is loading, failed or loaded. */
    public abstract void updateStatus();

    /** Shows the content the task loaded. */
    public abstract void updateContent();

    public abstract void onConnectionChange();

    /** The content shown, and the task that loads it. */
    public abstract static class Content {
        public ImageLoadTask task;

        /** Loads the content again (a retry passes true for both). */
        public abstract void reload(boolean force, boolean flag);
    }

    /** A view that shows a progress from 0 to 100. */
    public interface ProgressView {
        void setProgress(float progress);
    }
}
