package unnamed;

import android.view.View;

/** Fades a card's cover in (from transparent to opaque). */
public final class CoverRevealAnimator {
    public final View view;

    public CoverRevealAnimator(View view) {
        this.view = view;
    }

    public void start() {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(300L).start();
    }
}
