package unnamed;

/** Button that starts the landscape game action. */
public class LandscapeActionGameButton extends LayoutControl {
    public boolean pressed;

    public void press(boolean pressed) {
        this.pressed = pressed;
    }
}
