/*
 * Feeds the help list page's problems to an Android list. The count, item and id all come straight
 * from page.items, and each row shows its item's title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The rows of the help's list page: one per problem, its title (HelpEventHandler). */
public final class HelpListAdapter extends BaseAdapter {
    public final HelpListPage page;
    public final HelpController controller;

    public HelpListAdapter(HelpListPage page, HelpController controller) {
        this.page = page;
        this.controller = controller;
    }

    @Override
    public int getCount() {
        return page.items.size();
    }

    @Override
    public Object getItem(int position) {
        return page.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's type, so two items of one type share an id.
        return page.items.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when it is a TextView. Otherwise it inflates the platform's
        // single-choice row, whose root is a text view, without attaching it to the parent.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        view.setText(page.items.get(position).title);
        return view;
    }
}
