package unnamed;

/**
 * A landscape button whose state is redrawn on its thread after a state change: a touch target of
 * 48 by 48; a tap on it dispatches onAction (the main screen's one opens the landscape organizer).
 */
public class LandscapeButton extends UiControl {
    public boolean pressed;
    public Screen screen;

    public LandscapeButton() {
    }

    public LandscapeButton(Screen screen) {
        this.screen = screen;
        setName("landscapeButton");
        makeTappable();
    }

    /** A touch target of 48 by 48 (at the stage's scale). */
    @Override
    public void onRefresh() {
        applyTouchTargetSize();
    }

    public void press(boolean pressed) {
        this.pressed = pressed;
        updateState();
    }

    /** Redraws the button for its pressed state. */
    public void updateState() {
        invalidateLayout();
    }
}
