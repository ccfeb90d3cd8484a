package unnamed;

/**
 * Picks one thumbnail of a list.
 */
public class ThumbnailPicker {
    /** The picked thumbnail. */
    public static final class Selection {
        public Thumbnail selected;

        public void select(Thumbnail thumbnail) {
            selected = thumbnail;
        }
    }

    public final Selection selection = new Selection();
}
