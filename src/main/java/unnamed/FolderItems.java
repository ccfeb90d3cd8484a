package unnamed;

/** The inspector folder's items (the weather details: the cells); inline puts them in one row. */
public class FolderItems extends LayoutControl {
    public final Screen screen;
    public final AppConfig config;
    public boolean inline;
    /** The weather cells shown, with the weather they show. */
    public CellHost cells;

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

    /** Shows the host's cells (sunrise, sunset, rain, wind) as the items, filled from its weather. */
    public final void setCells(CellHost cells) {
        this.cells = cells;
        for (CellBase cell : cells.cells) {
            addChild(cell.getDisplay());
        }
        cells.update();
        invalidateLayout();
    }

    /** The cells side by side when inline, else one under another; the items are as big as they take. */
    @Override
    public void onRefresh() {
        float x = 0.0f;
        float y = 0.0f;
        float maxH = 0.0f;
        for (DisplayObject child : getChildren()) {
            if (child instanceof LayoutControl) {
                ((LayoutControl) child).validate();
            }
            float w = child instanceof LayoutControl ? ((LayoutControl) child).width : 0.0f;
            float h = child instanceof LayoutControl ? ((LayoutControl) child).height : 0.0f;
            child.setX(inline ? x : 0.0f);
            child.setY(inline ? 0.0f : y);
            x += w;
            y += h;
            maxH = Math.max(maxH, h);
        }
        applySize(inline ? x : width, inline ? maxH : y, false);
    }
}
