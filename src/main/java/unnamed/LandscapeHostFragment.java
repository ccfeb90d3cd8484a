package unnamed;

// A fragment that hosts the organizer's view model and a progress view (DispatchLambda 20 finishes with a surprise, 21 starts an intent).
public abstract class LandscapeHostFragment extends BaseFragment {
    public LandscapeOrganizerViewModel viewModel;

    public abstract android.view.View progressView();
}
