/*
 * Presents location search results as list rows. onCreateViewHolder inflates a row and keeps its
 * label view in the holder. onViewAttached gives the holder a new ResultItemTask, and
 * onViewRecycled cancels it. onBindViewHolder writes the location name into the label and sets the
 * row's click and focus listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yo.app.R;
import yo.tv.LocationSearchResultTextView;

public final class LocationSearchResultAdapter extends ListItemPresenter {
    @Override // unnamed.ListItemPresenter
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE; the row is inflated without a
        // parent.
        View inflate = ((LayoutInflater) viewGroup.getContext().getSystemService("layout_inflater")).inflate(R.layout.location_search_result_item, null);
        SearchResultViewHolder resultHolder = new SearchResultViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.location_label);
        // The location_label view must be a LocationSearchResultTextView, or this cast throws.
        resultHolder.label = (LocationSearchResultTextView) findViewById;
        return resultHolder;
    }

    @Override // unnamed.ListItemPresenter
    public final void onSelectionChanged(ItemViewHolder viewHolder, boolean z) {
    }

    @Override // unnamed.ListItemPresenter
    public final void onViewAttached(ItemViewHolder viewHolder) {
        super.onViewAttached(viewHolder);
        SearchResultViewHolder resultHolder = (SearchResultViewHolder) viewHolder;
        // Each attach makes a new task linked both ways to the holder, replacing any earlier one.
        ResultItemTask task = new ResultItemTask();
        task.holder = resultHolder;
        resultHolder.task = task;
    }

    @Override // unnamed.ListItemPresenter
    public final boolean hasStableIds() {
        return false;
    }

    @Override // unnamed.ListItemPresenter
    public final void onBindViewHolder(ItemViewHolder viewHolder, Object obj) {
        super.onBindViewHolder(viewHolder, obj);
        ValueHolder valueHolder = (ValueHolder) obj;
        SearchResultViewHolder resultHolder = (SearchResultViewHolder) viewHolder;
        // obj must be a ValueHolder whose value has a name.
        resultHolder.label.setText(valueHolder.value.name);
        View view = viewHolder.view;
        // The listeners are replaced on every bind, so a reused row acts on its current item,
        // never the previous one.
        view.setOnClickListener(new ClickAction(11, viewHolder, valueHolder));
        view.setOnFocusChangeListener(new FocusAction(viewHolder, 4));
    }

    @Override // unnamed.ListItemPresenter
    public final void onViewDetached(ItemViewHolder viewHolder) {
    }

    @Override // unnamed.ListItemPresenter
    public final void onViewRecycled(ItemViewHolder viewHolder) {
        SearchResultViewHolder resultHolder = (SearchResultViewHolder) viewHolder;
        // Requires onViewAttached to have set task first; otherwise this call throws
        // NullPointerException.
        resultHolder.task.cancel(null);
        super.onViewRecycled(viewHolder);
    }
}
