/*
 * A plain holder for a RecyclerView's scroll state: whether it is scrolling, a start and end
 * position, and an item count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollInfo {
    public RecyclerView recyclerView;
    public boolean isScrolling;
    public int startPosition;
    public int endPosition;
    public int itemCount;
}
