package unnamed;

/** Row or column of controls laid out by a ContainerLayout; changeSignal tells its size changed. */
public class Container extends LayoutControl {
    public final ContainerLayout layout;
    public final EventSignal changeSignal = new EventSignal();
    /** Fires when a child is added or removed. */
    public final Signal onContentChange = new Signal(false);

    @Override
    public DisplayObject addChildAt(DisplayObject child, int index) {
        super.addChildAt(child, index);
        onContentChange.dispatch(this);
        return child;
    }

    @Override
    public void removeChild(DisplayObject child) {
        super.removeChild(child);
        onContentChange.dispatch(this);
    }

    public Container(ContainerLayout layout) {
        this.layout = layout;
    }

    public Container() {
        this(new ContainerLayout());
    }

    @Override
    public void onRefresh() {
        float size = layout.padding;
        float rowHeight = 0.0f;
        boolean any = false;
        for (DisplayObject child : getChildren()) {
            if (!child.isVisible()) {
                continue;
            }
            child.setX(size);
            size += ContextUtils.widthOf(child) + layout.itemSize;
            rowHeight = Math.max(rowHeight, ContextUtils.heightOf(child));
            any = true;
        }
        // Without an explicit size the row takes its content's: the children and the gaps between them.
        applySize(any ? size - layout.itemSize + layout.padding : 0.0f, rowHeight, false);
        changeSignal.dispatch(null);
    }
}
