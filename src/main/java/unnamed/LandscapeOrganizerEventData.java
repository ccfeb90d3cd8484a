package unnamed;

/** A landscape as the organizer's updates name it: id, category, title and whether it is new. */
public final class LandscapeOrganizerEventData {
    public final String landscapeId;
    public final String category;
    public final String title;
    public boolean isNew;

    public LandscapeOrganizerEventData(String landscapeId, String category, String title) {
        this.landscapeId = landscapeId;
        this.category = category;
        this.title = title;
    }
}
