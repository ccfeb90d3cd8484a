package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

/**
 * The end of an Android animation, by kind: 1 a RecyclerItemAnimator's slide of the recycler
 * ended (one slide fewer under way; the view's animator lets this listener go).
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;
    public final Object animator;

    public AnimatorEndListener(int kind, Object owner, Object animator) {
        this.kind = kind;
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            ((RecyclerItemAnimator) owner).host.moveCount--;
            ((ViewPropertyAnimator) animator).setListener(null);
        }
    }
}
