package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The files of a landscape: a photo landscape's directory (its local path). bundled (the app's
 * assets), streamed (a content url) and archive (a zip) are the other stores, which no landscape
 * here has.
 */
public final class LandscapeFileStore {
    public final File directory;
    public final boolean bundled;
    public final boolean streamed;
    public final File archive;

    /** Fails (RsError) for a landscape without files of its own. */
    public LandscapeFileStore(LandscapeInfo info) {
        String path = info.getLocalPath();
        if (path == null) {
            throw new RsError("noFiles", "Landscape has no files, id=" + info.getId(), (String) null);
        }
        this.directory = new File(path);
        this.bundled = false;
        this.streamed = false;
        this.archive = null;
    }

    /** The bytes of the named file, null when it can't be read. */
    public byte[] readBytes(String name) {
        try {
            return Files.readAllBytes(new File(directory, name).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
