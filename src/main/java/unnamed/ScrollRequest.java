package unnamed;

/** A request to scroll a list to a category (and, within it, to a horizontal place). */
public final class ScrollRequest {
    public final String categoryId;
    public final int horizontal;
    public final boolean shouldScroll;

    public ScrollRequest(String categoryId, int horizontal, boolean shouldScroll) {
        this.categoryId = categoryId;
        this.horizontal = horizontal;
        this.shouldScroll = shouldScroll;
    }
}
