package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import java.util.List;

/** A dialog listing debug menu items: a pick goes to onItemSelected (with the item), closing to onClosed. */
public final class ItemSelectionHolder {
    public ItemCallback onItemSelected;
    public Object onClosed;
    public final AlertDialog dialog;

    public ItemSelectionHolder(Context context, List<DebugMenuItem> items) {
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).title;
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(titles, (d, which) -> ListenerCalls.notify(onItemSelected, items.get(which)))
                .setOnDismissListener(d -> ListenerCalls.notify(onClosed, null))
                .create();
    }
}
