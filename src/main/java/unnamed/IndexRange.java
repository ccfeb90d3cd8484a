/*
 * Immutable index span over an IndexedData. The constructor checks that startIndex is at least 0
 * and size at least 1, and calls Checks.fail for each rule that is broken.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final IndexedData data;

    public IndexRange(int startIndex, int size, IndexedData data) {
        this.startIndex = startIndex;
        this.size = size;
        this.data = data;
        if (startIndex < 0) {
            Checks.fail("startIndex should be >= 0");
        }

        // A size of 0 or less falls through to the failure below.
        if (size > 0) {
            return;
        }

        Checks.fail("size should be > 0");
    }
}
