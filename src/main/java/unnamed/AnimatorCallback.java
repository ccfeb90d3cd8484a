package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Listens to an Android animator, by kind: 3 a ViewScaleAnimator's fade ended (it forgets the fade). */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 3) {
            ((ViewScaleAnimator) target).fadeAnimator = null;
        }
    }
}
