package unnamed;

/** A key event of the stage: key code, action (0 down) and consumed flag. */
public class KeyEvent {
    public int keyCode;
    public int action;
    public boolean consumed;
}
