package unnamed;

/** The inspector folder's items (the weather details); inline puts them in one row. */
public class FolderItems extends LayoutControl {
    public final Screen screen;
    public final AppConfig config;
    public boolean inline;

    public FolderItems(Screen screen, AppConfig config) {
        this.screen = screen;
        this.config = config;
        setName("folderItems");
    }

    public final void setInline(boolean inline) {
        if (this.inline == inline) {
            return;
        }
        this.inline = inline;
        invalidateLayout();
    }
}
