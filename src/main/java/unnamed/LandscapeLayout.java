package unnamed;

/** The overlay's layout: hidden and selected flags, restyled when they change. */
public class LandscapeLayout extends LayoutControl {
    public boolean hidden;
    public boolean selected;
    public final EventDispatcher stateChanged = new EventDispatcher();

    public void onStateChanged() {
        setVisible(!hidden);
        stateChanged.dispatch(this);
    }
}
