package unnamed;

/** The landscape the organizer hands back: its id, category, title and metadata. */
public class LandscapeSelection {
    public final String landscapeId;
    public final String categoryId;
    public final String title;
    public Object metadata;
    /** The landscape is handed back to be edited. */
    public boolean editable;

    public LandscapeSelection(String landscapeId, String categoryId, String title) {
        this.landscapeId = landscapeId;
        this.categoryId = categoryId;
        this.title = title;
    }
}
