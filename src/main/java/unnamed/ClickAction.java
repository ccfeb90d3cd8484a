package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.Presenter;

import yo.tv.TvSearchFragment;

/** A click on a row, by kind: 11 opens a TV location search result (in the search's fragment). */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Presenter.ViewHolder viewHolder;
    public final Object item;

    public ClickAction(int kind, Presenter.ViewHolder viewHolder, Object item) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11:
                TvSearchFragment search = FragmentManager.findFragment(viewHolder.view);
                search.openResult((ValueHolder) item);
                return;
            default:
                throw new IllegalArgumentException("ClickAction kind " + kind);
        }
    }
}
