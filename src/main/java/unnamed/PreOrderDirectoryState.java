package unnamed;

import java.io.File;

/** Gives the directory itself first, then its entries. */
public final class PreOrderDirectoryState extends DirectoryState {
    public boolean rootGiven;

    public PreOrderDirectoryState(File root) {
        super(root);
    }

    @Override
    public File step() {
        if (!rootGiven) {
            rootGiven = true;
            return root;
        }
        return nextEntry();
    }
}
