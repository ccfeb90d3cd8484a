package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import yo.app.R;

/**
 * The TV's first screen: the list of locations to show (TvSetupListFragment); finishing it opens
 * the TV's main screen with them; the TV settings return to it (request code 1).
 */
public final class TvSetupFragment extends Fragment {
    public final TvSetupController setupController = new TvSetupController();
    public final ArrayList<String> locationIds = new ArrayList<>();
    public TvSetupListFragment listFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tv_setup_fragment, container, false);
        if (listFragment == null) {
            listFragment = new TvSetupListFragment();
            listFragment.locationIds.addAll(locationIds);
            getChildFragmentManager().beginTransaction().replace(R.id.tv_setup_list_container, listFragment).commitNow();
        }
        return view;
    }

    /** The setup is done: the TV's main screen shows the list's locations. */
    public void finishSetup() {
        rs.core.MpLoggerKt.log("TvSetupFragment", "finishSetup: " + listFragment.locationIds);
        ((yo.tv.TvActivity) requireActivity()).showMain(new ArrayList<>(listFragment.locationIds));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            setupController.resume();
        }
    }
}
