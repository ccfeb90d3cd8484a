package unnamed;

/**
 * The inspector folder on the screen: its header above its items. isOpen tells whether the items
 * are unfolded; sideMargin is the horizontal inset of both, applied by updateMargin.
 */
public class FolderBody extends LayoutControl {
    public final FolderHeader header = new FolderHeader();
    public final FolderItems items;
    /** Open from the start: the items show under the header. */
    public boolean isOpen = true;
    public int sideMargin = -1;

    public FolderBody(FolderItems items) {
        this.items = items;
        setName("inspectorFolder");
        addChild(header);
        addChild(items);
    }

    public final void updateMargin() {
        header.setX(sideMargin);
        items.setX(sideMargin);
        invalidateLayout();
    }

    /** Header on top, then the items while open; the body is as tall as what it shows. */
    @Override
    public void onRefresh() {
        float innerWidth = Math.max(0.0f, width - 2.0f * Math.max(0, sideMargin));
        header.setWidth(innerWidth);
        header.validate();
        header.setY(0.0f);
        float bottom = header.height;
        items.setVisible(isOpen);
        if (isOpen) {
            items.setWidth(innerWidth);
            items.validate();
            items.setY(bottom);
            bottom += items.height;
        }
        applySize(width, bottom, false);
    }
}
