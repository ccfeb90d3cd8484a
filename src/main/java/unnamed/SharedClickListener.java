package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Kind 2: the debug menu's server name dialog's OK: the entered name becomes the YoServer's
 * ("server") or the map server's ("mapServer"); an empty one goes back to the default.
 */
public final class SharedClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final String id;
    public final DebugMenuDialog menu;
    public final EditText input;

    public SharedClickListener(int kind, String id, DebugMenuDialog menu, EditText input) {
        this.kind = kind;
        this.id = id;
        this.menu = menu;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = input.getText().toString().trim();
        String name = text.isEmpty() ? null : text;
        if ("server".equals(id)) {
            ServerSettings.serverName = name;
        } else {
            yo.lib.mp.model.options.DebugOptions.mapServerName = name;
        }
    }
}
