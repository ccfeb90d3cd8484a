package unnamed;

/** A problem in the help's list; its type picks what a click on it shows (ItemClickHandler). */
public final class HelpItem {
    public final int type;
    /** The row's text in the help's list. */
    public String title;

    public HelpItem(int type) {
        this.type = type;
    }
}
