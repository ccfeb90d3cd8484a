package yo.tv;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A fragment of the TV screens, with its own back stack. */
public abstract class TvFragment extends Fragment {
    /** The TV window the fragment shows locations in. */
    public unnamed.TvWindow win;
    /** While set, a focused location is not selected. */
    public boolean selectionLocked;

    public abstract FragmentManager getBackStackController();

    public abstract boolean isBackBlocked();

    public void refresh() {
    }
}
