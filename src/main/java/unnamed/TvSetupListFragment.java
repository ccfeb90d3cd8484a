package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import yo.app.R;

/**
 * The TV setup's list of the locations the TV will show: a row is selected (selectedItemView,
 * selectedIndex, the marker beside it); the buttons remove the selected row (not the last one),
 * finish the setup and open the TV settings (TvSetupClickListener 0, 1, 2).
 */
public final class TvSetupListFragment extends Fragment {
    public RecyclerView recyclerView;
    public View selectedItemView;
    public View selectionMarker;
    public View removeButton;
    public int selectedIndex;
    /** The selected row's location id, so that a row bound anew shows whether it is selected. */
    public String selectedId;
    public final ArrayList<String> locationIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tv_setup_list_fragment, container, false);
        recyclerView = view.findViewById(R.id.tv_setup_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TvSetupListAdapter(locationIds, this));
        selectionMarker = view.findViewById(R.id.tv_selection_marker);
        removeButton = view.findViewById(R.id.tv_remove);
        removeButton.setOnClickListener(new TvSetupClickListener(this, 0));
        view.findViewById(R.id.tv_done).setOnClickListener(new TvSetupClickListener(this, 1));
        view.findViewById(R.id.tv_settings).setOnClickListener(new TvSetupClickListener(this, 2));
        // The first row is selected once the list has laid it out.
        recyclerView.post(() -> {
            View first = recyclerView.getLayoutManager().findViewByPosition(0);
            if (first != null && selectedItemView == null) {
                selectItemView(first);
            }
        });
        updateButtons();
        return view;
    }

    /** The marker's offset beside a row: the row's top in the list. */
    public int getMarkerOffset(View row) {
        return row == null ? 0 : row.getTop();
    }

    public void selectItemView(View row) {
        if (selectedItemView != null) {
            selectedItemView.setSelected(false);
        }
        selectedItemView = row;
        if (row != null) {
            row.setSelected(true);
            selectedIndex = recyclerView.getChildAdapterPosition(row);
            selectedId = selectedIndex >= 0 && selectedIndex < locationIds.size() ? locationIds.get(selectedIndex) : null;
            selectionMarker.setTranslationY(getMarkerOffset(row));
        }
    }

    /** Removing is possible while more than one row is left. */
    public void updateButtons() {
        removeButton.setEnabled(locationIds.size() > 1);
    }
}
