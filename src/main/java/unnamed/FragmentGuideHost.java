package unnamed;

import androidx.fragment.app.Fragment;

import yo.activity.MainActivity;

/** The fragment a guide shows over. */
public final class FragmentGuideHost {
    public final Fragment fragment;

    public FragmentGuideHost(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The landscape context of the main screen the fragment is on. */
    public static LandscapeContext landscapeContext(Fragment fragment) {
        return ((MainActivity) fragment.requireActivity()).landscape.getContext();
    }
}
