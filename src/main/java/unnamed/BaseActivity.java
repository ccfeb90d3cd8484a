package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** The app's activity base; a screen can hand it a toolbar to serve as its action bar. */
public class BaseActivity extends FragmentActivity {
    public AppActionBar actionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = toolbar == null ? null : new AppActionBar(toolbar);
    }

    public AppActionBar getSupportActionBar() {
        return actionBar;
    }
}
