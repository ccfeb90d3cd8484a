/*
 * Serves one CheckedTextView row per entry of values, labelled from labels at the same index, so
 * labels must be at least as long as values. The constructor links the adapter into its
 * ChoiceHost, which each row's click listener is given along with the row's position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * The rows of a ChoiceDialog: one a value, labelled; the highlighted row (selectedIndex) is
 * checked; a click on a row goes to a ChoiceClickListener.
 */
public final class ChoiceAdapter extends BaseAdapter {
    public final ChoiceHolder holder;
    public final int[] values;
    public final String[] labels;
    /**
     * -1 matches no position, so no row starts checked.
     */
    public int selectedIndex = -1;
    public final ChoiceHost host = new ChoiceHost();

    public ChoiceAdapter(ChoiceHolder holder, int[] values, String[] labels) {
        this.holder = holder;
        this.values = values;
        this.labels = labels;
        host.adapter = this;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text, check and listener, so all three are set again below
        // for this position.
        CheckedTextView row = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(parent.getContext());
        row.setText(labels[position]);
        row.setChecked(position == selectedIndex);
        row.setOnClickListener(new ChoiceClickListener(host, position));
        return row;
    }
}
