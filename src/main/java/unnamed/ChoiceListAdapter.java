/*
 * Supplies one row per ChoiceItem, inflated from the platform's single-choice list layout and
 * labelled with the item's title; each row's position also serves as its id. getView sets no
 * checked state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of a single-choice dialog (DialogUtils): one checkable row a ChoiceItem, showing its
 * title. kind 1: the platform's single-choice row.
 */
public final class ChoiceListAdapter extends BaseAdapter {
    public final ChoiceItem[] items;
    public final Context context;
    public final int kind;

    public ChoiceListAdapter(ChoiceItem[] items, Context context, int kind) {
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; otherwise the layout is inflated against parent for its layout
        // params but not attached, since the list adds the row itself. The cast below needs the
        // layout's root to be a TextView.
        View row = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        ((TextView) row).setText(items[position].title);
        return row;
    }
}
