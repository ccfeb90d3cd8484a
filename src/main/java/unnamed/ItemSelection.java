package unnamed;

/** The organizer's selected landscape item, null when none. */
public final class ItemSelection {
    public final LandscapeViewItem item;

    public ItemSelection(LandscapeViewItem item) {
        this.item = item;
    }
}
