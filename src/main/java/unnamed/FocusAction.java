package unnamed;

import android.view.View;

import androidx.leanback.widget.Presenter;

/** A row's focus change, by kind: 4 zooms a focused TV search result (as the location buttons do). */
public final class FocusAction implements View.OnFocusChangeListener {
    public final Presenter.ViewHolder viewHolder;
    public final int kind;
    private ViewScaleAnimator zoom;

    public FocusAction(Presenter.ViewHolder viewHolder, int kind) {
        this.viewHolder = viewHolder;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind != 4) {
            throw new IllegalArgumentException("FocusAction kind " + kind);
        }
        if (zoom == null) {
            zoom = new ViewScaleAnimator(viewHolder.view, 1.2f);
        }
        zoom.animateTo(hasFocus, false);
    }
}
