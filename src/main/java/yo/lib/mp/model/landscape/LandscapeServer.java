package yo.lib.mp.model.landscape;

/**
 * The landscape server's addresses: the showcase (the server's landscape groups), each landscape's
 * id and its files (thumbnail, photo, manifest). The server runs on this machine (127.0.0.1), on the
 * port of the setting "landscape.port" (default 8792), which its stand-in in stubs/ sets to the port
 * it listens on.
 */
public final class LandscapeServer {
    private LandscapeServer() {
    }

    public static String getServerUrl() {
        return "http://127.0.0.1:" + Integer.getInteger("landscape.port", 8792);
    }

    public static String getShowcaseUrl() {
        return getServerUrl() + "/showcase";
    }

    /** The id of the server's landscape with the short id (a remote id, LandscapeInfo.isRemote). */
    public static String landscapeId(String shortId) {
        return getServerUrl() + "/l/" + shortId;
    }

    /** The short id at the end of a remote landscape id. */
    public static String shortId(String landscapeId) {
        return landscapeId.substring(landscapeId.lastIndexOf('/') + 1);
    }

    /** The address of a file (thumbnail.jpg, photo.jpg, ...) of the landscape with the given id. */
    public static String createFileDownloadUri(String landscapeId, String fileName) {
        return getServerUrl() + "/file/" + shortId(landscapeId) + "/" + fileName;
    }

    /** The cover of the native landscape with the short id. */
    public static String createNativeLandscapeCoverDownloadUri(String shortId) {
        return getServerUrl() + "/cover/" + shortId + ".jpg";
    }

    /** The folder of the app's files that keeps a remote landscape's downloaded files. */
    public static java.io.File getLandscapeDirForRemoteLandscape(String landscapeId) {
        return new java.io.File(unnamed.Registry.getInstance().context.getFilesDir(), "landscapes/remote/" + shortId(landscapeId));
    }
}
