package unnamed;

/** The egg hunt's side of a landscape screen: its scene context. */
public class EggHuntView {
    public static final int ID = 1;
    public LandscapeScreenContext context;

    public ThreadController getThreadController() {
        return context.getThreadController();
    }
}
