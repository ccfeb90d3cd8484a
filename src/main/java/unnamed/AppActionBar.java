package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The action bar of a BaseActivity: the toolbar it was given. hide() takes away the bar's own
 * title (as an action bar's title display turned off); the toolbar stays, with the views and menu
 * items the screen put in it.
 */
public class AppActionBar {
    public final Toolbar toolbar;

    public AppActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        toolbar.setTitle(null);
    }
}
