/*
 * step returns whatever nextEntry yields until it gives null, then hands out the root a single
 * time and null after that.
 */
package unnamed;

import java.io.File;

/** Gives the directory's entries first, then the directory itself. */
public final class PostOrderDirectoryState extends DirectoryState {
    public boolean rootGiven;

    public PostOrderDirectoryState(File root) {
        super(root);
    }

    @Override
    public File step() {
        File entry = nextEntry();
        if (entry != null) {
            return entry;
        }
        // rootGiven stops later calls from returning the root again.
        if (!rootGiven) {
            rootGiven = true;
            return root;
        }
        return null;
    }
}
