package unnamed;

/**
 * The work of a search result's row while its view is attached: made on attach with its holder,
 * cancelled (it lets the holder go) when the view is recycled.
 */
public final class ResultItemTask {
    public SearchResultViewHolder holder;
    public boolean cancelled;

    public void cancel(Object cause) {
        cancelled = true;
        holder = null;
    }
}
