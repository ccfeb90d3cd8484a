package unnamed;

/** Row or column of controls laid out by a ContainerLayout; changeSignal tells its size changed. */
public class Container extends LayoutControl {
    public final ContainerLayout layout;
    public final EventSignal changeSignal = new EventSignal();

    public Container(ContainerLayout layout) {
        this.layout = layout;
    }

    public Container() {
        this(new ContainerLayout());
    }

    @Override
    public void onRefresh() {
        float size = layout.padding;
        for (DisplayObject child : getChildren()) {
            if (!child.isVisible()) {
                continue;
            }
            child.setX(size);
            size += ContextUtils.widthOf(child) + layout.itemSize;
        }
        changeSignal.dispatch(null);
    }
}
