package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The toolbar's navigation button: once the menu is prepared, its click reaches the window
 * callback as the home item of the options panel.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ToolbarWrapper wrapper;
    public final ActionMenuItem homeItem;

    public NavigationClickListener(ToolbarWrapper wrapper) {
        this.wrapper = wrapper;
        this.homeItem = new ActionMenuItem(wrapper.toolbar.getContext(), 0, android.R.id.home, 0, 0, wrapper.title);
    }

    @Override
    public void onClick(View view) {
        Window.Callback callback = wrapper.windowCallback;
        if (callback != null && wrapper.menuPrepared) {
            callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, homeItem);
        }
    }
}
