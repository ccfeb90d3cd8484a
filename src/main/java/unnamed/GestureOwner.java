package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Takes the view's touch events for a stage: each one becomes the current StageMotionEvent, goes
 * through a pinch detector (whose steps are queued as ScaleGestureEvents and dispatched on
 * onScaleGesture), and is queued on the stage for the next frame. Queued work runs on the
 * renderer's thread.
 */
public class GestureOwner {
    public final Stage stage;
    /** The touch being processed, set while the pinch detector looks at it. */
    public StageMotionEvent currentGlEvent;
    /** Dispatched with each ScaleGestureEvent, on the renderer's thread. */
    public final EventDispatcher onScaleGesture = new EventDispatcher(false);
    private final ScaleGestureDetector scaleDetector;

    public GestureOwner(Context context, Stage stage) {
        this.stage = stage;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureAdapter(this));
    }

    public boolean onTouchEvent(MotionEvent event) {
        StageMotionEvent glEvent = StageMotionEvent.fromAndroid(event);
        currentGlEvent = glEvent;
        try {
            scaleDetector.onTouchEvent(event);
        } finally {
            currentGlEvent = null;
        }
        stage.queueMotion(glEvent);
        return true;
    }

    /** Runs action on the renderer's thread (the stage's when there is no renderer). */
    public void queueEvent(Runnable action) {
        Renderer renderer = stage.renderer;
        if (renderer != null) {
            renderer.post(action);
        } else {
            stage.getThreadController().post(action);
        }
    }

    /** Delivers a pinch step to the listeners. */
    public void dispatchScale(ScaleGestureEvent event) {
        onScaleGesture.dispatch(event);
    }
}
