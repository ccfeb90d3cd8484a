package unnamed;

/** A change of the landscape item at index in its category. */
public class LandscapeItemUpdate {
    public final int index;
    public final LandscapeViewItem item;
    public boolean refresh;
    public boolean scroll;

    public LandscapeItemUpdate(int index, LandscapeViewItem item, boolean refresh, boolean scroll) {
        this.index = index;
        this.item = item;
        this.refresh = refresh;
        this.scroll = scroll;
    }
}
