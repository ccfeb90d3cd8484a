package unnamed;

/** A key event of the stage: action (0 down, 1 up) and Android key code. */
public class KeyInput {
    public final int action;
    public final int keyCode;

    public KeyInput(int action, int keyCode) {
        this.action = action;
        this.keyCode = keyCode;
    }
}
