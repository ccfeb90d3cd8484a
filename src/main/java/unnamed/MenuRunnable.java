package unnamed;

import android.view.Menu;

/** Menu work posted by kind; kind 27 fills the toolbar action bar's menu from its window callback. */
public final class MenuRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public MenuRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                ToolbarActionBar bar = (ToolbarActionBar) owner;
                Menu menu = bar.getMenu();
                menu.clear();
                // A menu the callback does not prepare is left empty.
                if (!bar.windowCallback.onCreatePanelMenu(0, menu)
                        || !bar.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
                return;
            default:
                throw new IllegalStateException("No menu work of kind " + kind);
        }
    }
}
