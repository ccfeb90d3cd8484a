package unnamed;

/** A fragment of the app's screens; hostActivity() is the activity it is shown in. */
public class HostFragment extends androidx.fragment.app.Fragment {
    public final ActivityHost hostActivity() {
        return new ActivityHost(requireActivity());
    }
}
