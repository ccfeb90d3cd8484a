package unnamed;

/**
 * A landscape button whose state is redrawn on its thread after a state change.
 */
public abstract class LandscapeButton {
    public boolean pressed;

    public void press(boolean pressed) {
        this.pressed = pressed;
        updateState();
    }

    public ThreadController getThreadController() {
        return ThreadControllerHolder.getMain();
    }

    public abstract void updateState();
}
