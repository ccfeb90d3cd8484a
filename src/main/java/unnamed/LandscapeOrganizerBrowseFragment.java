package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * The organizer's browse screen as ListenerDispatcher reaches it: its view model, the list's
 * adapter, the delayed progress bar, the dialog it shows and the list's scroller. Nothing creates
 * or lays it out (the organizer runs on LandscapeOrganizerFragment).
 */
public class LandscapeOrganizerBrowseFragment extends Fragment {
    /** The Kotlin companion's place, read by each ListenerDispatcher case. */
    public static final int COMPANION_ID = 0;

    public LandscapeOrganizerViewModel viewModel;
    public final AdapterRef adapterRef = new AdapterRef();
    public ProgressIndicatorController progressController;
    public Dialog dialog;
    public Scroller scroller;

    /** The categories list's adapter. */
    public static final class AdapterRef {
        public Object adapter;
    }

    /** Scrolls the categories list to a row. */
    public interface Scroller {
        void scrollTo(int position, int mode);
    }
}
