package unnamed;

/**
 * A landscape button whose state is redrawn on its thread after a state change.
 */
public class LandscapeButton extends UiControl {
    public boolean pressed;
    public Screen screen;

    public LandscapeButton() {
    }

    public LandscapeButton(Screen screen) {
        this.screen = screen;
        setName("landscapeButton");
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
