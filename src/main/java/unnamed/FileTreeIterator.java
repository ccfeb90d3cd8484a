/*
 * Iterator with two separate behaviours chosen by the constructor and stored in mode. Mode 0 walks
 * a file tree from a FileWalk's start file, keeping a stack of walk states in buffer and the next
 * file to return in cursor. Mode 1 filters another sequence, keeping its iterator in cursor and
 * the next matching item in buffer. In both modes hasNext and next fetch lazily through advance or
 * advanceToMatch, so hasNext may be skipped or called several times. remove is unsupported in both
 * modes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileTreeIterator implements Iterator, IteratorMarker {

    /**
     * Mode 0: 0 means not yet computed, 1 means cursor holds the next file, 2 means the walk is
     * over, and 3 is set while advance runs and stays if advance throws. Mode 1: -1 means not yet
     * computed, 1 means buffer holds a match, 0 means the source is exhausted.
     */
    public int state;
    public final ElementSequence source;
    /**
     * A File in mode 0; the source's Iterator in mode 1.
     */
    public Object cursor;
    /**
     * The ArrayDeque of walk states in mode 0; the buffered matching item in mode 1, null after
     * next hands it out.
     */
    public Object buffer;
    public final int mode;

    public FileTreeIterator(FileWalk config) {
        this.mode = 0;
        this.source = config;
        ArrayDeque deque = new ArrayDeque();
        this.buffer = deque;
        File rootDir = (File) config.start;
        // A directory starts a directory state and a plain file a single-file state. A path that
        // is neither, such as a missing one, goes straight to state 2, so hasNext returns false at
        // once.
        if (rootDir.isDirectory()) {
            deque.push(createNode(rootDir));
        } else if (rootDir.isFile()) {
            deque.push(new SingleFileState(rootDir));
        } else {
            this.state = 2;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                int currentState = this.state;
                boolean result;
                if (currentState != 0) {
                    if (currentState == 1) {
                        result = true;
                    } else {
                        // State 3 means a previous advance did not finish, so this iterator cannot
                        // continue.
                        if (currentState != 2) {
                            Logger2.failWith("hasNext called when the iterator is in the FAILED state.");
                        }
                        result = false;
                    }
                } else {
                    result = advance();
                }
                return result;
            default:
                if (this.state == -1) {
                    advanceToMatch();
                }
                return this.state == 1 ? true : false;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                int currentState = this.state;
                File file;
                if (currentState == 1) {
                    this.state = 0;
                    file = (File) this.cursor;
                } else if (currentState != 2 && advance()) {
                    this.state = 0;
                    file = (File) this.cursor;
                } else {
                    IterationErrors.noSuchElement();
                    file = null;
                }
                return file;
            }
            default: {
                // After advanceToMatch the state is 1 or 0; any nonzero state here means an item
                // is buffered.
                if (this.state == -1) {
                    advanceToMatch();
                }
                Object result;
                if (this.state != 0) {
                    result = this.buffer;
                    this.buffer = null;
                    // Resetting to -1 makes the following hasNext or next search the source again
                    // instead of returning the same item twice.
                    this.state = -1;
                } else {
                    IterationErrors.noSuchElement();
                    result = null;
                }
                return result;
            }
        }
    }

    /**
     * Pulls items from the source until the predicate's result equals matchValue, so a matchValue
     * of false keeps the items the predicate rejects.
     */
    public void advanceToMatch() {
        FilteredSequence filter = (FilteredSequence) this.source;
        Iterator iterator = (Iterator) this.cursor;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean shouldReturn = ((Boolean) filter.predicate.invoke(item)).booleanValue() == filter.matchValue;
            if (shouldReturn) {
                this.buffer = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public DirectoryState createNode(File file) {
        // Ordinal 0 of the walk direction gives a pre-order directory state and ordinal 1 a
        // post-order one; any other ordinal goes to the unreachable branch.
        int order = ((WalkDirection) ((FileWalk) this.source).direction).ordinal();
        DirectoryState result = null;
        if (order != 0) {
            if (order == 1) {
                return new PostOrderDirectoryState(file);
            }
            Logger2.unreachable();
            return result;
        }
        return new PreOrderDirectoryState(file);
    }

    /**
     * Works the top of the stack until a state yields a file. A state that returns null is
     * finished and popped. A subdirectory other than the state's own root is pushed so the walk
     * descends into it. A directory state's own root is returned rather than pushed again, which
     * keeps the walk from re-entering the same directory forever.
     */
    public boolean advance() {
        Object file;
        // State 3 is set before stepping, so if a step throws, hasNext later sees the failed state
        // instead of a stale 0.
        this.state = 3;
        ArrayDeque deque = (ArrayDeque) this.buffer;
        while (true) {
            WalkState state = (WalkState) deque.peek();
            file = null;
            if (state == null) {
                break;
            }
            File current = state.step();
            if (current == null) {
                deque.pop();
            } else if (!current.equals(state.root) && current.isDirectory() && deque.size() < Integer.MAX_VALUE) {
                DirectoryState newState = createNode(current);
                deque.push(newState);
            } else {
                file = current;
                break;
            }
        }
        if (file != null) {
            this.cursor = file;
            this.state = 1;
            return true;
        } else {
            this.state = 2;
            return false;
        }
    }

    /**
     * Only the source's iterator is captured here; nothing is read until the first hasNext or
     * next.
     */
    public FileTreeIterator(FilteredSequence config) {
        this.mode = 1;
        this.source = config;
        Iterator iterator = config.source.iterator();
        this.cursor = iterator;
        this.state = -1;
    }
}
