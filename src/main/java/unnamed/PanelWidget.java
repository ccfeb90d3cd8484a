package unnamed;

/**
 * A rounded panel the screen puts beside the time indicator. tapListeners get its taps; style holds
 * its font, applied by applyStyle; anchorY is the y it is anchored at.
 */
public class PanelWidget extends LayoutControl {
    public final Screen screen;
    public final ListenerList tapListeners = new ListenerList();
    public final WidgetStyle style = new WidgetStyle();
    public float radius;
    public float anchorY;

    public PanelWidget(Screen screen) {
        this.screen = screen;
        setName("panelWidget");
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setAnchorY(float anchorY) {
        this.anchorY = anchorY;
    }

    public final void applyStyle() {
        invalidateLayout();
    }

    @Override
    public void onMotion(StageMotionEvent event) {
        if (event.isRelease() && isHit()) {
            tapListeners.dispatch(this);
        }
    }
}
