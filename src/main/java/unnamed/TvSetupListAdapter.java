/*
 * Binds the TV setup's list of location ids to rows. Each row shows the location's weather name
 * when the app model knows it, or else the raw id. A row is marked selected when its id matches
 * the fragment's selectedId. Clicks go to the fragment's selectItemView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import yo.app.R;

/** The TV setup's location rows (items: location ids), each a focusable row that selects itself when clicked. */
public final class TvSetupListAdapter extends RecyclerView.Adapter<TvSetupListAdapter.RowHolder> {
    /** A row's holder. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public RowHolder(View view) {
            super(view);
            label = view.findViewById(R.id.tv_location_name);
        }
    }

    public final ArrayList<String> items;
    public final TvSetupListFragment fragment;

    public TvSetupListAdapter(ArrayList<String> items, TvSetupListFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_setup_list_item, parent, false);
        // The listener is set once per created view, not on each bind, because selectItemView
        // works out the row's position from the view itself.
        view.setOnClickListener(fragment::selectItemView);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        String id = items.get(position);
        LocationWeather weather = AppModel.instance != null ? AppModel.instance.getWeather(id) : null;
        holder.label.setText(weather != null && weather.name != null ? weather.name : id);
        // Setting the selected state on every bind, whether true or false, clears any state a
        // recycled view kept from an earlier row.
        holder.itemView.setSelected(id.equals(fragment.selectedId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
