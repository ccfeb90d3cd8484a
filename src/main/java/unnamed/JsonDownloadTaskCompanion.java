package unnamed;

/**
 * The static side of JsonDownloadTask.
 */
public final class JsonDownloadTaskCompanion {
}
