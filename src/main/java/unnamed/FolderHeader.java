package unnamed;

/** The inspector folder's header; its content is attached only while contentVisible. */
public class FolderHeader extends LayoutControl {
    public final LayoutControl content = new LayoutControl();
    public boolean contentVisible;

    public FolderHeader() {
        setName("folderHeader");
        content.setName("folderHeaderContent");
    }

    public final LayoutControl getContent() {
        return content;
    }
}
