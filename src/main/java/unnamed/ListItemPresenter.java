package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

/**
 * A leanback Presenter whose rows are ItemViewHolders (leanback's Presenter.ViewHolder): leanback's
 * calls come here as the presenter's own (bind, attach, detach, recycle on unbind).
 */
public abstract class ListItemPresenter extends Presenter {
    /** leanback's Presenter.ViewHolder, under the name the presenters give it. */
    public static class ItemViewHolder extends Presenter.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public abstract ItemViewHolder onCreateViewHolder(ViewGroup viewGroup);

    public void onBindViewHolder(ItemViewHolder viewHolder, Object obj) {
    }

    public void onSelectionChanged(ItemViewHolder viewHolder, boolean selected) {
    }

    public void onViewAttached(ItemViewHolder viewHolder) {
    }

    public void onViewDetached(ItemViewHolder viewHolder) {
    }

    public void onViewRecycled(ItemViewHolder viewHolder) {
    }

    public boolean hasStableIds() {
        return false;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        onBindViewHolder((ItemViewHolder) viewHolder, item);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        onViewRecycled((ItemViewHolder) viewHolder);
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        onViewAttached((ItemViewHolder) viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(Presenter.ViewHolder viewHolder) {
        onViewDetached((ItemViewHolder) viewHolder);
    }
}
