package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key on a help page's dialog ends the help (HelpEventHandler's last case). */
public final class HelpKeyListener implements DialogInterface.OnKeyListener {
    public final HelpController controller;

    public HelpKeyListener(HelpController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        new HelpEventHandler(controller, 7).onEvent(null);
        return true;
    }
}
