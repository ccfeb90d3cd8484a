/*
 * Bridges Android scale gesture callbacks to the owner's event queue. On begin, scale and end, the
 * detector's focus point and scale factor are copied into a ScaleGestureEvent tied to the owner's
 * current stage motion event, and a GestureRunnable for it is queued. The same phase code goes to
 * both the event and the runnable: 1 for begin, 0 for scale, 2 for end.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureAdapter implements ScaleGestureDetector.OnScaleGestureListener {
    public final GestureOwner owner;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // The current motion event must be set before the detector calls in; when it is null, this
        // step is reported and dropped.
        StageMotionEvent glEvent = this.owner.currentGlEvent;
        boolean yo;
        if (glEvent != null) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            float scaleFactor = detector.getScaleFactor();
            ScaleGestureEvent scaleEvent = new ScaleGestureEvent(glEvent, focusX, focusY, scaleFactor, 0);
            GestureRunnable action = new GestureRunnable(this.owner, scaleEvent, 0);
            this.owner.queueEvent(action);
            // Returning true tells the detector the scale step was consumed; false is returned
            // when nothing was queued.
            yo = true;
        } else {
            Errors.report("Required value was null.");
            yo = false;
        }


        return yo;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {

        StageMotionEvent glEvent = this.owner.currentGlEvent;
        boolean yo;
        if (glEvent != null) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            float scaleFactor = detector.getScaleFactor();
            ScaleGestureEvent scaleEvent = new ScaleGestureEvent(glEvent, focusX, focusY, scaleFactor, 1);
            GestureRunnable action = new GestureRunnable(this.owner, scaleEvent, 1);
            this.owner.queueEvent(action);
            // For begin, returning false makes the detector ignore the rest of this gesture.
            yo = true;
        } else {
            Errors.report("Required value was null.");
            yo = false;
        }


        return yo;

    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

        StageMotionEvent glEvent = this.owner.currentGlEvent;
        if (glEvent != null) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            float scaleFactor = detector.getScaleFactor();
            ScaleGestureEvent scaleEvent = new ScaleGestureEvent(glEvent, focusX, focusY, scaleFactor, 2);
            GestureRunnable action = new GestureRunnable(this.owner, scaleEvent, 2);
            this.owner.queueEvent(action);
        } else {
            // onScaleEnd returns nothing, so a missing motion event is only reported.
            Errors.report("Required value was null.");
        }

    }

    public ScaleGestureAdapter(GestureOwner owner) {
        this.owner = owner;
    }
}
