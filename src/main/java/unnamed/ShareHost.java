package unnamed;

import androidx.fragment.app.FragmentActivity;

import yo.app.AppController;

/** The activity that shares: it gives the app controller and the share helper. */
public abstract class ShareHost extends FragmentActivity {
    public abstract AppController controller();

    public abstract ShareHelper shareHelper();
}
