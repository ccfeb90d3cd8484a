package unnamed;

/** Holds the running purge of stale cached files; null when no purge runs. */
public final class FilePurgeManager {
    public static ImageLoadTask purgeTask;

    private FilePurgeManager() {
    }
}
