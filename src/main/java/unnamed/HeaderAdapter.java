/*
 * Gives a RecyclerView exactly one row: a full-width plain view of zero height, so it takes no
 * space. Nothing is bound to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** The single header row above the organizer's categories (an empty spacer). */
public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LandscapeOrganizerFragment fragment;

    public HeaderAdapter(LandscapeOrganizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the spacer
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The one row always has id 0, which counts only if stable ids are turned on for this
        // adapter.
        return 0;
    }
}
