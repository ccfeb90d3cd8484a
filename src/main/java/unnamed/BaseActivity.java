package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's activity base; a screen can hand it a toolbar to serve as its action bar: the
 * activity's options menu (its fragments' onCreateOptionsMenu) is then built into the toolbar, on
 * each toolbar.invalidateMenu(), and the toolbar's item clicks go to onMenuItemSelected.
 */
public class BaseActivity extends FragmentActivity {
    public AppActionBar actionBar;

    private final MenuProvider optionsMenu = new MenuProvider() {
        @Override
        public void onCreateMenu(Menu menu, MenuInflater inflater) {
            onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        }

        @Override
        public boolean onMenuItemSelected(MenuItem item) {
            return BaseActivity.this.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        }
    };

    public void setSupportActionBar(Toolbar toolbar) {
        if (actionBar != null) {
            actionBar.toolbar.removeMenuProvider(optionsMenu);
        }
        actionBar = toolbar == null ? null : new AppActionBar(toolbar);
        if (toolbar != null) {
            toolbar.addMenuProvider(optionsMenu);
        }
    }

    public AppActionBar getSupportActionBar() {
        return actionBar;
    }
}
