/*
 * Fills the debug menu's list with one single-line platform row per entry, and each row shows that
 * entry's title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** The debug menu's rows: each entry's title. */
public final class DebugMenuAdapter extends ArrayAdapter<DebugMenuItem> {
    public DebugMenuAdapter(Context context, DebugMenuItem[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent adapter inflates or reuses a simple_list_item_1 row, whose root is a
        // TextView, so the cast holds; only its text is then replaced.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).title);
        return view;
    }
}
