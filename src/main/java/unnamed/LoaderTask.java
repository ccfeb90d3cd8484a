package unnamed;

/**
 * Runs the loader's follow-up work of one kind (run()). As the base of a loading task
 * (LocaleResourceLoader), start() runs doRun(), which puts what it loads in result, and the task
 * finishes with success unless doRun() has ended it.
 */
public class LoaderTask extends ImageLoadTask implements Runnable {
    public final ThumbnailLoader loader;
    public final int kind;
    public Object result;

    public LoaderTask(ThumbnailLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    public LoaderTask() {
        this(null, 0);
    }

    @Override
    public void run() {
        loader.onTask(kind);
    }

    @Override
    public void doStart() {
        doRun();
        done();
    }

    public void doRun() {
    }
}
