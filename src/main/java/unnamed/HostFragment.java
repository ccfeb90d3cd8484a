package unnamed;

/** A fragment of the app's screens; hostActivity() is the activity it is shown in. */
public class HostFragment extends androidx.fragment.app.Fragment {
    /** Set once the fragment's onDestroy has run. */
    public boolean isDestroyed;
    private final ActivityLauncher activityLauncher = new ActivityLauncher();
    private final HostViewModel viewModel = new HostViewModel();

    public final ActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    public final HostViewModel getViewModel() {
        return viewModel;
    }

    /** A settings screen that this fragment opened has returned. */
    public void onSettingsReturned() {
    }

    /** Opens the location search (as the current location's replacement when home is true). */
    public void openSearch(boolean home) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityLauncher.onActivityResult(requestCode, data);
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }
    public final ActivityHost hostActivity() {
        return new ActivityHost(requireActivity());
    }
}
