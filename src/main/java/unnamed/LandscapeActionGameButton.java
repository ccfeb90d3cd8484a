package unnamed;

/**
 * Button that starts the landscape game action: a touch target of 48 by 48; a tap on it dispatches
 * onAction (the landscape's action list opens or closes, see LandscapeActionsMenu).
 */
public class LandscapeActionGameButton extends UiControl {
    public boolean pressed;
    public Screen screen;

    public LandscapeActionGameButton() {
    }

    public LandscapeActionGameButton(Screen screen) {
        this.screen = screen;
        setName("landscapeActionGameButton");
        makeTappable();
    }


    /** A touch target of 48 by 48 (at the stage's scale). */
    @Override
    public void onRefresh() {
        applyTouchTargetSize();
    }

    public void press(boolean pressed) {
        this.pressed = pressed;
        if (pressed) {
            onAction.dispatch(new EventData("action"));
        }
    }
}
