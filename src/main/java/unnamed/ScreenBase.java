package unnamed;

/** A screen: a display container placed on a stage. */
public abstract class ScreenBase extends LayoutControl {
    public DisplayContainer view = new DisplayContainer();
    /** The scene root the screen is shown in. */
    public DisplayObject root;
    /** The dimming layer put under a dialog. */
    public DisplayObject content;

    public ScreenBase() {
    }

    public ScreenBase(Object context) {
    }

    public void doBeforeChildrenDispose() {
    }

    @Override
    public void doDispose() {
        doBeforeChildrenDispose();
        super.doDispose();
    }

    public void showDialog(Widget dialog, WidgetSettings settings) {
        addChild(dialog);
    }

    public void refreshLayout() {
        invalidateLayout();
    }

    /** The screen's style (its theme registry). */
    public final ScreenStyle style = new ScreenStyle();

    public ScreenStyle getStyle() {
        return style;
    }
}
