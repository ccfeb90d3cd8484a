package unnamed;

/** The tap that opens the forecast panel's scene. */
public class SceneSwitcher {
    public LandscapeScreenContext context;
    public long lastTime = -1L;
    public DelayTimer timer;
}
