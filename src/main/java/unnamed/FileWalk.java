package unnamed;

import java.io.File;
import java.util.Iterator;

/** The files under a start file, walked in the given direction. */
public final class FileWalk implements ElementSequence {
    public final File start;
    public final WalkDirection direction;

    public FileWalk(File start, WalkDirection direction) {
        this.start = start;
        this.direction = direction;
    }

    @Override
    public Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
