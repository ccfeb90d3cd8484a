package unnamed;

import android.view.animation.Animation;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * End listener of a fragment animation, by kind: 1 is the organizer's close transition, after
 * which its views are hidden.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public AnimationEndListener(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 1 && fragment.rootView != null) {
            fragment.rootView.setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
