package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose recycler slides so that one tracked item stays at its centre: the recycler, the
 * view its place is measured from, the tracked item's view and the count of slides started.
 */
public final class ListHost {
    public RecyclerView recycler;
    public View anchor;
    public View animatedView;
    public int moveCount;
    /** The list's item views, its selection, and the item picked last (DispatchLambda 17). */
    public ItemContainer itemContainer = new ItemContainer();
    public ListSelection selection = new ListSelection();
    public ListItem selectedItem;
}
