package unnamed;

/** A task that downloads something into result. */
public abstract class DownloadTask extends ImageLoadTask {
    public Object result;
}
