/*
 * View holder that hands each bound sub-item to its listener.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder {
    public final ItemListener listener;

    /**
     * A null listener throws NullPointerException before anything is stored.
     */
    public ItemViewHolder(View view, ItemListener listener) {
        super(view);
        if (listener == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method ItemViewHolder.<init>, parameter listener");
        }
        this.listener = listener;
    }

    /**
     * A null item or sub-item throws NullPointerException; only the sub-item reaches the listener.
     */
    @Override
    public final void bind(int i, CategoryViewItem categoryViewItem, LandscapeViewItem landscapeViewItem) {
        if (categoryViewItem == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method ItemViewHolder.bind, parameter item");
        }
        if (landscapeViewItem == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method ItemViewHolder.bind, parameter subItem");
        }
        this.listener.onItem(landscapeViewItem);
    }
}
