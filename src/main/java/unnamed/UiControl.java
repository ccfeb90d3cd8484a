package unnamed;

/** A control of the landscape screen's HUD: a LayoutControl placed by the screen's layout. */
public class UiControl extends LayoutControl {
    /** Dispatched (an EventData) when the control is tapped, once tappable. */
    public final EventDispatcher onAction = new EventDispatcher();

    /** Takes touches: a release on the control dispatches onAction. */
    public final void makeTappable() {
        setInteractive(true);
        getOnMotion().add((EventListener) event -> {
            MotionEvent2 motion = (MotionEvent2) event;
            if (motion.isRelease() && !motion.isCancel() && isHit()) {
                onAction.dispatch(new EventData("action"));
            }
        });
    }
}
