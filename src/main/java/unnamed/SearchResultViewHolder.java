package unnamed;

import android.view.View;

import yo.tv.LocationSearchResultTextView;

/** A row of the TV location search's results: its label and the task of its attached view. */
public final class SearchResultViewHolder extends ListItemPresenter.ItemViewHolder {
    public LocationSearchResultTextView label;
    public ResultItemTask task;

    public SearchResultViewHolder(View view) {
        super(view);
    }
}
