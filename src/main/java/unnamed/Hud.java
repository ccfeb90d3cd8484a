package unnamed;

/** The layer of on-screen controls over the landscape. */
public class Hud extends LayoutControl {
    public final HudState state = new HudState();

    public HudState getState() {
        return state;
    }
}
