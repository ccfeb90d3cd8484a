package unnamed;

/**
 * Shows a part of the main screen in steps: state 0 hidden, 1 half shown, 2 shown. Set targetState,
 * then apply() puts the part in it (visible from 1 on, its alpha the share shown).
 */
public final class RevealController {
    public final DisplayObject part;
    public int targetState;
    public int state;

    public RevealController(DisplayObject part) {
        this.part = part;
    }

    public void apply() {
        state = targetState;
        part.setVisible(state > 0);
        part.setAlpha(state / 2f);
    }
}
