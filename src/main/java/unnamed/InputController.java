package unnamed;

/** Pan and zoom state of the landscape view's input; panStateChanged fires when it changes. */
public class InputController {
    public final EventDispatcher panStateChanged = new EventDispatcher();
    public boolean panned;
    public boolean zoomed;

    public void setState(boolean panned, boolean zoomed) {
        if (this.panned != panned || this.zoomed != zoomed) {
            this.panned = panned;
            this.zoomed = zoomed;
            panStateChanged.dispatch(this);
        }
    }

    public void reset() {
        setState(false, false);
    }

    /** Ends the pan and zoom under way (the landscape switched, or its view was saved). */
    public void cancel() {
        reset();
    }
}
