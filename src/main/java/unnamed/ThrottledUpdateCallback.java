/*
 * Passes each list update event straight to the matching notifyItem call of the adapter, with
 * positions, counts and payload unchanged. A list differ dispatching its result through this
 * callback thus makes the RecyclerView animate inserts, removals, moves and changes.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List updates sent to a RecyclerView adapter, by kind (kind 4: the adapter's notifyItem* calls,
 * as androidx's AdapterListUpdateCallback).
 */
public final class ThrottledUpdateCallback implements ListUpdateCallback {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    public ThrottledUpdateCallback(RecyclerView.Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload goes on as given; a null payload asks the adapter for a full rebind of those
        // items.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
