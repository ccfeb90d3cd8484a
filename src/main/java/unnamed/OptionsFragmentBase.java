package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * An options screen: its header (createHeader) over a list of rows (populateItems) of which one
 * of a check set is checked; a click on a row checks it (the others of its set unchecked), marks
 * the screen changed and tells onItemSelected.
 */
public abstract class OptionsFragmentBase extends Fragment {
    public final ArrayList<ListItem> items = new ArrayList<>();
    public ListPanel header;
    public ListView listView;
    public boolean changed;

    public abstract boolean isExpandable();

    public abstract void populateItems(ArrayList list);

    public abstract void onItemSelected(ListItem item);

    public abstract ListPanel createHeader();

    public boolean isChanged() {
        return changed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        header = createHeader();
        root.addView(header.createView(requireContext()));
        items.clear();
        populateItems(items);
        listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<ListItem>(requireContext(), android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                ListItem item = items.get(position);
                row.setText(item.description == null || item.description.isEmpty() ? item.title : item.title + "\n" + item.description);
                row.setChecked(item.isChecked());
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> select(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** Checks the row at the position, unchecks the others of its check set, and tells onItemSelected. */
    public void select(int position) {
        ListItem item = items.get(position);
        for (ListItem other : items) {
            if (other != item && other.checkSetId == item.checkSetId) {
                other.setChecked(false);
            }
        }
        item.setChecked(true);
        changed = true;
        onItemSelected(item);
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
    }
}
