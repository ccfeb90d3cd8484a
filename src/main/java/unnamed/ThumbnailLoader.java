package unnamed;

/** Loads thumbnails; onReady is told of each thumbnail ready, then the loader's follow-up task runs. */
public abstract class ThumbnailLoader {
    public final EventDispatcher onReady = new EventDispatcher();

    public void notifyReady(int flags, Thumbnail thumbnail, LoaderTask then) {
        onReady.dispatch(thumbnail);
        then.run();
    }

    /** The follow-up work of the given kind. */
    public void onTask(int kind) {
    }
}
