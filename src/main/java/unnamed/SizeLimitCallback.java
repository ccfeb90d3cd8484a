package unnamed;

/** Re-applies a control's size when one of its limits (0 minWidth, 1 minHeight, 2 maxWidth, 3 maxHeight) changes. */
public final class SizeLimitCallback implements ActionHandler {
    public final LayoutControl control;
    public final int index;

    public SizeLimitCallback(LayoutControl control, int index) {
        this.control = control;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        control.applySize(control.width, control.height, true);
        return kotlin.Unit.INSTANCE;
    }
}
