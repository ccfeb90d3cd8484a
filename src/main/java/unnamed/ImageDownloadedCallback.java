package unnamed;

/** Told when an image download is done. */
public interface ImageDownloadedCallback extends ActionHandler {
}
