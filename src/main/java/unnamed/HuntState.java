package unnamed;

/** A screen's state while the egg hunt runs, with its game. */
public class HuntState extends ScreenState {
    public final HuntGame game = new HuntGame();
}
