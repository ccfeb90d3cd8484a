/*
 * Presents several RecyclerView adapters as one list by holding a ConcatAdapter and forwarding to
 * it: holder creation, binding, recycling, attach, detach, count, view types and ids all come from
 * the inner adapter. Change notices go the other way, as the observer registered in the
 * constructor re-announces each inner change on this adapter so the RecyclerView watching it
 * refreshes.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The organizer's list adapter: androidx's ConcatAdapter (final, so held and forwarded to) showing
 * its adapters one after another.
 */
public final class CompositeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ConcatAdapter adapter;

    public CompositeAdapter(CompositeAdapterConfig config, RecyclerView.Adapter[] adapters) {
        adapter = new ConcatAdapter(config.config, adapters);
        // Stable ids are copied once, from the inner adapter's config, before any observer is
        // registered on this adapter, because the base class refuses this change while observers
        // exist.
        super.setHasStableIds(adapter.hasStableIds());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // A range move is replayed as one move per item, each shifted by the same offset:
                // from 2, to 5 and count 2 give moves 2 to 5 and 3 to 6.
                for (int i = 0; i < count; i++) {
                    notifyItemMoved(from + i, to + i);
                }
            }
        });
    }

    /**
     * Returns the ConcatAdapter's answer, which is false when the child is already among its
     * adapters; an added child's items reach the list through the observer's insert relay.
     */
    public final boolean addAdapter(RecyclerView.Adapter child) {
        return adapter.addAdapter(child);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> child, RecyclerView.ViewHolder holder, int localPosition) {
        // A position asked for relative to this wrapper is already local and comes back unchanged;
        // any other adapter is looked up among the ConcatAdapter's children.
        return child == this ? localPosition : adapter.findRelativeAdapterPositionIn(child, holder, localPosition);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }
}
