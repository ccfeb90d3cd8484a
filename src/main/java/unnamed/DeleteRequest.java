package unnamed;

/** The landscapes the user asked to delete (the organizer's delete dialog shows them). */
public final class DeleteRequest {
    public final java.util.List<LandscapeViewItem> items;

    public DeleteRequest(java.util.List<LandscapeViewItem> items) {
        this.items = items;
    }
}
