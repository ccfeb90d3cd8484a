package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The debug menu's pick: the menu closes, and "server" and "mapServer" open the server name's
 * edit dialog; the other entries are only logged.
 */
public final class DebugMenuClickListener implements AdapterView.OnItemClickListener {
    public final ListView listView;
    public final DebugMenuDialog menu;
    public final AlertDialog dialog;
    public final HostFragment host;

    public DebugMenuClickListener(ListView listView, DebugMenuDialog menu, AlertDialog dialog, HostFragment host) {
        this.listView = listView;
        this.menu = menu;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DebugMenuItem item = (DebugMenuItem) listView.getAdapter().getItem(position);
        dialog.dismiss();
        if ("server".equals(item.action) || "mapServer".equals(item.action)) {
            menu.showEditDialog(item.action, item.title);
            return;
        }
        rs.core.MpLoggerKt.p("DebugMenu", item.action);
    }
}
