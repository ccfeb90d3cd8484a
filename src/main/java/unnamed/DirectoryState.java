package unnamed;

import java.io.File;

/** The walk of one directory: its entries are listed once, when first needed. */
public abstract class DirectoryState extends WalkState {
    public File[] entries;
    public int next;

    public DirectoryState(File root) {
        super(root);
    }

    /** The next entry of the directory; null when all are given or it can't be listed. */
    public final File nextEntry() {
        if (entries == null) {
            entries = root.listFiles();
            if (entries == null) {
                entries = new File[0];
            }
        }
        return next < entries.length ? entries[next++] : null;
    }
}
