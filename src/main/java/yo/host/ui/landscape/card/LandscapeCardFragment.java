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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.landscape_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
        viewModel.getPhotoAuthor().add((EventListener) value -> author.setText(value != null ? Strings.translate("Photo") + ": " + value : ""));
        viewModel.getHasNightView().add((EventListener) value -> night.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE));
        viewModel.getHasWater().add((EventListener) value -> water.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE));
        night.setText(Strings.translate("Night view"));
        water.setText(Strings.translate("Water"));
        viewModel.landscapeItem = item;
        if (!viewModel.isReady.value && !viewModel.isLoading().getValue()) {
            viewModel.load();
        }
    }
}
