/*
 * Splits a CharSequence into lines lazily, treating "\n", "\r" and "\r\n" as breaks and leaving
 * them out of the returned strings. hasNext scans from index to the next break and caches lineEnd
 * and breakLength. next returns that slice, moves index past the break and resets state, so the
 * following hasNext scans again. Repeated hasNext calls with no next in between do not rescan.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final CharSequence input;
    // 0: not computed yet, 1: next line ready, 2: finished
    public int state;

    public LineIterator(CharSequence charSequence) {
        this.input = charSequence;
    }

    public int index;

    public int lineEnd;

    // 2 for "\r\n", 1 for a single line break, -1 after the last line
    public int breakLength;

    @Override
    public final boolean hasNext() {
        if (this.state != 0) {
            return this.state == 1;
        }
        // A negative breakLength means the last line, one with no break after it, was already
        // returned.
        if (this.breakLength < 0) {
            this.state = 2;
            return false;
        }
        int breakStart;
        int i = this.input.length();
        int i2 = i;
        int index = this.index;
        int length = this.input.length();
        while (true) {
            if (index >= length) {
                breakStart = -1;
                break;
            }
            char it = this.input.charAt(index);
            if (!(it == '\n' || it == '\r')) {
                index += 1;
                continue;
            }
            breakStart = index;
            break;
        }
        // A "\r" followed by "\n" is one two-char break. A lone "\r", even at the end of the
        // input, is a one-char break.
        if (breakStart >= 0) {
            i2 = breakStart;
            int i3 = 1;
            char it2 = this.input.charAt(breakStart);
            int i4 = 13;
            if (it2 == i4) {
                CharSequence text = this.input;
                int p = breakStart + 1;
                if (p < text.length()) {
                    char it3 = text.charAt(p);
                    int i5 = 10;
                    if (it3 != i5) {
                        i3 = 1;
                    } else {
                        i3 = 2;
                    }
                } else {
                    i3 = 1;
                }
            }
            this.breakLength = i3;
            this.lineEnd = i2;
        } else {
            // Text ending in a break still yields a final empty line: "a\n" gives "a" then "".
            // Empty input gives one empty string.
            this.breakLength = -1;
            this.lineEnd = this.input.length();
        }
        this.state = 1;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int it = 0;
            this.state = it;
            int beginIndex = this.lineEnd;
            int index = this.index;
            this.index = beginIndex + this.breakLength;
            return this.input.subSequence(index, beginIndex).toString();
        }
        // A call to next after the end reaches throwNoSuchElement.
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
