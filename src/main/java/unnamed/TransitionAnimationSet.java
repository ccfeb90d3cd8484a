/*
 * Wraps one animation for a view in a parent's transition, keeping the view there until the
 * animation has finished. getTransformation marks the set ended when the wrapped animation stops
 * and installs a one-shot pre-draw run. run re-posts itself while frames keep arriving and calls
 * endViewTransition once the set has ended or no frame came since the last run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class TransitionAnimationSet extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public boolean done;
    public final View view;
    public boolean ended;
    /**
     * Set by every frame and cleared by run, so a run that finds it false knows no frame was drawn
     * in between.
     */
    public boolean needsRun = true;

    public TransitionAnimationSet(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parent = viewGroup;
        this.view = view;
        addAnimation(animation);
        // The first check runs on the next message loop pass of the parent.
        viewGroup.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public boolean getTransformation(long j, Transformation transformation) {
        this.needsRun = true;
        if (this.ended) {
            // After the end, frames keep being requested until run sets done.
            return !this.done;
        }
        if (!super.getTransformation(j, transformation)) {
            this.ended = true;
            PreDrawOnce.install(this.parent, this);
        }
        return true;
    }

    public void run() {
        // Finishes when the animation has ended or no frame came since the last check; otherwise
        // it clears the flag and checks again later.
        if (this.ended || !this.needsRun) {
            this.parent.endViewTransition(this.view);
            this.done = true;
            return;
        }
        this.needsRun = false;
        this.parent.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public boolean getTransformation(long currentTime, Transformation outTransformation, float parentAlpha) {
        this.needsRun = true;
        if (this.ended) {
            return !this.done;
        }
        if (!super.getTransformation(currentTime, outTransformation, parentAlpha)) {
            this.ended = true;
            PreDrawOnce.install(this.parent, this);
        }
        return true;
    }
}
