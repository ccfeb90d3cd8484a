package unnamed;

/** Pull-to-refresh on the scene root: touch listeners, the indicator and its tween. */
public class RefreshSwitchController {
    public BaseLandscapeScreen screen;
    public PlaceHolder indicator;
    public Tween tween;
    public final Object touchBeginListener = new EventDispatcher(false);
    public final Object touchMoveListener = new EventDispatcher(false);
    public final Object touchEndListener = new EventDispatcher(false);
    /** The switch on the screen; made by the layout on its first pass. */
    public RefreshSwitch refreshSwitch;
    /** Where the switch hangs: its horizontal center and its top, in screen pixels. */
    public float centerX = Float.NaN;
    public float top = Float.NaN;

    public RefreshSwitchController() {
    }

    public RefreshSwitchController(BaseLandscapeScreen screen) {
        this.screen = screen;
    }

    /** Centers the switch on centerX with its top at top. */
    public final void updatePosition() {
        RefreshSwitch view = refreshSwitch;
        if (view == null) {
            return;
        }
        view.setX(centerX - view.width / 2.0f);
        view.setY(top);
    }
}
