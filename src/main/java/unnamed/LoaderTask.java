package unnamed;

/** Runs the loader's follow-up work of one kind. */
public final class LoaderTask implements Runnable {
    public final ThumbnailLoader loader;
    public final int kind;

    public LoaderTask(ThumbnailLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.onTask(kind);
    }
}
