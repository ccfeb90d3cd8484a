package unnamed;

/** A screen: a display container placed on a stage. */
public abstract class ScreenBase {
    public DisplayContainer view = new DisplayContainer();
}
