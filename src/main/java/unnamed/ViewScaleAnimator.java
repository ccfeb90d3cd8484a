/*
 * Animates a view's scale, and optionally its alpha, between a resting state at progress 0 and a
 * zoomed state at progress 1. animateTo records the starting progress and the distance to the
 * target and starts the TimeAnimator. On each frame, onTimeUpdate turns elapsed time into an eased
 * progress and applies it through setProgress. Because progress is shared state, a new animateTo
 * starts from wherever the previous one left the view.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ViewScaleAnimator implements TimeAnimator.TimeListener {
    public ViewPropertyAnimator fadeAnimator;
    public float startProgress;
    public final View view;
    public final int durationMs;
    /**
     * Extra scale at full progress: a target scale of 1.2 gives 0.2.
     */
    public final float scaleRange;
    public final TimeAnimator timeAnimator;
    public final AccelerateDecelerateInterpolator interpolator;
    public boolean fadeEnabled = false;
    /**
     * Alpha at progress 0 when fading is enabled. It rises linearly to 1 at progress 1.
     */
    public float dimAlpha = 0.8f;
    public float progress = 0.0f;
    public float progressDelta;

    public ViewScaleAnimator(View view, float f) {
        this.view = view;
        this.durationMs = 120;
        this.scaleRange = f - 1.0f;
        this.timeAnimator = new TimeAnimator();
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.timeAnimator.setTimeListener(this);
    }

    @Override
    public final void onTimeUpdate(TimeAnimator timeAnimator, long totalTimeMs, long deltaTimeMs) {
        int i = this.durationMs;
        float f;
        // Example: at 60 ms out of 120 the raw fraction is 0.5. At 120 ms or later it is clamped
        // to 1 and the animator is ended, so that frame is the last one.
        if (totalTimeMs >= i) {
            this.timeAnimator.end();
            f = 1.0f;
        } else {
            f = (float) ((double) totalTimeMs / i);
        }

        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = this.interpolator;
        float f1 = accelerateDecelerateInterpolator != null ? accelerateDecelerateInterpolator.getInterpolation(f) : f;

        setProgress(f1 * this.progressDelta + this.startProgress);
    }

    public final void setProgress(float f) {
        this.progress = f;
        // Scale is 1 + progress·scaleRange, so a range of 0.2 at progress 0.5 gives 1.1. With
        // fading on and dimAlpha 0.8, progress 0.5 gives alpha 0.9.
        float scaleRange = (f * this.scaleRange) + 1.0f;
        View view = this.view;
        view.setScaleX(scaleRange);
        view.setScaleY(scaleRange);
        if (this.fadeEnabled) {
            float f2 = this.dimAlpha;
            view.setAlpha(((1.0f - f2) * f) + f2);
        }
    }

    public final void animateTo(boolean toZoomedIn, boolean isInstant) {
        TimeAnimator timeAnimator = this.timeAnimator;
        // Ends any running scale animation and cancels a running fade before the new target is
        // chosen, so the earlier animation stops driving the view.
        timeAnimator.end();
        float f2 = toZoomedIn ? 1.0f : 0.0f;
        float f3 = this.dimAlpha;
        float targetAlpha = UrlBuilder.blend(1.0f, f3, f2, f3);
        ViewPropertyAnimator vpa = this.fadeAnimator;
        if (vpa != null) vpa.cancel();
        View view = this.view;
        if (isInstant) {
            setProgress(f2);
            if (this.fadeEnabled) {
                view.setAlpha(targetAlpha);
            }
        } else if (this.progress != f2) {
            this.startProgress = this.progress;
            this.progressDelta = f2 - this.progress;

            timeAnimator.start();
            if (this.fadeEnabled) {
                ViewPropertyAnimator vpaFade = view.animate();
                this.fadeAnimator = vpaFade;
                vpaFade.alpha(targetAlpha);
                this.fadeAnimator.setListener(new AnimatorCallback(this, 3));
            }
        }
    }
}
