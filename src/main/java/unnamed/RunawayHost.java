package unnamed;

/** A landscape with a runaway scene. */
public class RunawayHost extends LandscapeHost {
    public RunawayController runaway;
}
