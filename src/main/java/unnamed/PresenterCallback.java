package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Tells the window callback when a menu presenter opens a sub-menu or closes; kind 7 is the
 * toolbar action bar's (108: the action bar's panel).
 */
public final class PresenterCallback implements MenuPresenter.Callback {
    public final Object owner;
    public final int kind;
    public boolean closing;

    public PresenterCallback(Object owner, int kind, boolean closing) {
        this.owner = owner;
        this.kind = kind;
        this.closing = closing;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ToolbarActionBar bar = (ToolbarActionBar) owner;
        // Closing twice reports once.
        if (closing) {
            return;
        }
        closing = true;
        bar.toolbarWrapper.toolbar.dismissPopupMenus();
        bar.windowCallback.onPanelClosed(108, menu);
        closing = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarActionBar) owner).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }
}
