package unnamed;

import kotlin.jvm.functions.Function0;
import yo.lib.mp.model.landscape.LandscapeTransform;

/**
 * Moves the landscape camera from a start transform to targetTransform: on each frame of the
 * stage's ticker (tickListener, EventRouter 19) progress advances by speed per ms, the eased blend
 * is written into the requested transform and applied (onChange).
 */
public class CameraController {
    public Stage stage;
    public final LandscapeTransform transform = new LandscapeTransform();
    public LandscapeTransform startTransform;
    public LandscapeTransform initialTransform;
    public LandscapeTransform targetTransform = new LandscapeTransform();
    public float progress;
    /** Progress per ms. */
    public float speed = 0.001f;
    public boolean animating;
    public boolean updateRequested;
    public Function0 onFinish;
    public EventListener tickListener;
    public Interpolator interpolator = t -> t;
    public final EventDispatcher onChange = new EventDispatcher();

    public Stage getStage() {
        return stage;
    }

    public LandscapeTransform requestTransform() {
        return transform;
    }

    public void applyTransform() {
        onChange.dispatch(transform);
    }
}
