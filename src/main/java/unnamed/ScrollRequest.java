package unnamed;

/** A request to scroll a list to a category (and, within it, to a horizontal place). */
public final class ScrollRequest {
    public final String categoryId;
    public final int horizontal;
    public final boolean shouldScroll;
    /** Scrolls the categories' list (vertical) or within the category's row, smoothly or at once. */
    public boolean vertical;
    public boolean smooth;

    public ScrollRequest(String categoryId, int horizontal) {
        this(categoryId, horizontal, true);
    }

    public ScrollRequest(String categoryId, int horizontal, boolean shouldScroll) {
        this.categoryId = categoryId;
        this.horizontal = horizontal;
        this.shouldScroll = shouldScroll;
    }
}
