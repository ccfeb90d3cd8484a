package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Where a multi-process DataStore keeps its files: the base directory, and the names (each
 * beginning with a separator) of the version counter file and the second file beside it.
 */
public final class CounterPaths {
    public final File baseDir;
    public final String fileName;
    public final String secondaryName;

    public CounterPaths(File baseDir, String fileName, String secondaryName) {
        this.baseDir = baseDir;
        this.fileName = fileName;
        this.secondaryName = secondaryName;
    }

    /** Creates the file's parent directories; an IOException when they can't be made. */
    public static void ensureParentDir(File file) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
            if (!parent.isDirectory()) {
                throw new IOException("Unable to create parent directories of " + file);
            }
        }
    }
}
