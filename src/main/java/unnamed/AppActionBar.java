package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** The action bar of a BaseActivity: the toolbar it was given. */
public class AppActionBar {
    public final Toolbar toolbar;

    public AppActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        toolbar.setVisibility(View.GONE);
    }
}
