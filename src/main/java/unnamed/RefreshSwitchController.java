package unnamed;

/** Pull-to-refresh on the scene root: touch listeners, the indicator and its tween. */
public class RefreshSwitchController {
    public BaseLandscapeScreen screen;
    public PlaceHolder indicator;
    public Tween tween;
    public final Object touchBeginListener = new EventDispatcher(false);
    public final Object touchMoveListener = new EventDispatcher(false);
    public final Object touchEndListener = new EventDispatcher(false);
}
