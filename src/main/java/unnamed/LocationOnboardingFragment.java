package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The screen that asks for the user's location on first start.
 */
public class LocationOnboardingFragment extends Fragment {
}
