package unnamed;

/** Button that starts the landscape game action. */
public class LandscapeActionGameButton extends UiControl {
    public boolean pressed;
    public Screen screen;

    public LandscapeActionGameButton() {
    }

    public LandscapeActionGameButton(Screen screen) {
        this.screen = screen;
        setName("landscapeActionGameButton");
    }

    public void press(boolean pressed) {
        this.pressed = pressed;
    }
}
