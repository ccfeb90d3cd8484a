package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

/** Hands the toolbar's menu item clicks and menu mode changes to the window callback. */
public final class ToolbarMenuCallback implements Toolbar.OnMenuItemClickListener, MenuBuilder.Callback {
    public final ToolbarActionBar bar;

    public ToolbarMenuCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return bar.windowCallback.onMenuItemSelected(0, item);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The overflow menu showing is the panel open; else the panel is prepared again.
        if (bar.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            bar.windowCallback.onPanelClosed(108, menu);
        } else if (bar.windowCallback.onPreparePanel(0, null, menu)) {
            bar.windowCallback.onMenuOpened(108, menu);
        }
    }
}
