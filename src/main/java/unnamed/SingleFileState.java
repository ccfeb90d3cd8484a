package unnamed;

import java.io.File;

/** A walk started at a plain file: gives that file once. */
public final class SingleFileState extends WalkState {
    public boolean given;

    public SingleFileState(File root) {
        super(root);
    }

    @Override
    public File step() {
        if (given) {
            return null;
        }
        given = true;
        return root;
    }
}
