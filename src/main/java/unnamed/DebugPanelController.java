package unnamed;

/** Debug panel of the screen; key 68 toggles it. */
public class DebugPanelController {
    public AlarmPromptAnimation animation;
    public boolean visible;
    /** The panel's view on the screen; null until the panel is opened. */
    public Container view;
    /** Dispatched with this controller when the panel is shown or hidden. */
    public final EventDispatcher onChange = new EventDispatcher();

    /** Shows or hides the panel and its view, if it has one. */
    public void setVisible(boolean value) {
        if (visible == value) {
            return;
        }
        visible = value;
        if (view != null) {
            view.setVisible(value);
        }
        onChange.dispatch(this);
    }
}
