package unnamed;

/** Hosts a screen's landscape view: its input, transform mode and view size. */
public class ScreenHost extends DisplayContainer {
    public LandscapeView landscapeView;
    public final InputController inputController = new InputController();
    public final EventDispatcher landscapeSwitched = new EventDispatcher();
    public final EventDispatcher transformChanged = new EventDispatcher();
    public String transformMode = "none";
    public float viewWidth;
    public float viewHeight;
}
