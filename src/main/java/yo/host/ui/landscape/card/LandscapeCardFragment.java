/*
 * Shows one landscape's card. The item comes from the "item" argument's JSON (an empty object when
 * absent) and gives the title. A child CoverFragment with no views of its own is found by tag or
 * added, then pointed at the card's two cover views. Listeners on CoverViewModel's author,
 * night-view and water values update three text views. onDestroyView removes those listeners
 * again, because the fragment-scoped view model outlives each view.
 */
package yo.host.ui.landscape.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CoverFragment;
import unnamed.CoverViewModel;
import unnamed.EventListener;
import unnamed.Json;
import unnamed.LandscapeItemFactory;
import unnamed.LandscapeViewItem;
import unnamed.Strings;
import yo.app.R;

/**
 * A landscape's card: its title, its cover photo (CoverFragment, a child without views of its own,
 * draws into the card's landscapeCover) and the details its manifest gives (the photo's author,
 * whether it has a night view and water), which CoverViewModel loads.
 */
public class LandscapeCardFragment extends Fragment {
    public CoverViewModel viewModel;
    private EventListener authorListener;
    private EventListener nightListener;
    private EventListener waterListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.landscape_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looking the child up by tag reuses the one the fragment manager restored, so recreation
        // does not add a second cover.
        CoverFragment cover = (CoverFragment) getChildFragmentManager().findFragmentByTag("cover");
        if (cover == null) {
            cover = new CoverFragment();
            getChildFragmentManager().beginTransaction().add(cover, "cover").commitNow();
        }
        cover.landscapeCover = view.findViewById(R.id.landscapeCover);
        cover.secondaryCover = view.findViewById(R.id.secondaryCover);
        viewModel = new ViewModelProvider(this).get(CoverViewModel.class);
        LandscapeViewItem item = LandscapeItemFactory.fromJson(Json.parse(requireArguments().getString("item", "{}")));
        ((TextView) view.findViewById(R.id.title)).setText(item.title);
        TextView author = view.findViewById(R.id.photoAuthor);
        TextView night = view.findViewById(R.id.nightView);
        TextView water = view.findViewById(R.id.water);
        // A null author clears the text; otherwise it reads the translated "Photo", then ": " and
        // the name.
        authorListener = (EventListener) value -> author.setText(value != null ? Strings.translate("Photo") + ": " + value : "");
        // Only Boolean.TRUE shows the line; null or false hides it with GONE, not INVISIBLE.
        nightListener = (EventListener) value -> night.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        waterListener = (EventListener) value -> water.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        viewModel.getPhotoAuthor().add(authorListener);
        viewModel.getHasNightView().add(nightListener);
        viewModel.getHasWater().add(waterListener);
        night.setText(Strings.translate("Night view"));
        water.setText(Strings.translate("Water"));
        viewModel.landscapeItem = item;
        // A view model already ready or still loading, for example one kept from an earlier view,
        // is not loaded again.
        if (!viewModel.isReady.value && !viewModel.isLoading().getValue()) {
            viewModel.load();
        }
    }

    @Override
    public void onDestroyView() {
        // viewModel stays null when no view was ever created, so there is nothing to unsubscribe.
        if (viewModel != null) {
            viewModel.getPhotoAuthor().remove(authorListener);
            viewModel.getHasNightView().remove(nightListener);
            viewModel.getHasWater().remove(waterListener);
        }
        authorListener = null;
        nightListener = null;
        waterListener = null;
        super.onDestroyView();
    }
}
