package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * A click of the organizer (category, landscape, settings, toolbar): a landscape clicked is selected
 * and the organizer finishes with it (code 10, as the landscape card's pick does); a server landscape's
 * file is downloaded meanwhile; a click on the selected photo landscape opens its card.
 */
public final class OrganizerHandler implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;

    public OrganizerHandler(LandscapeOrganizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof LandscapeViewItem && fragment.viewModel != null) {
            LandscapeViewItem landscape = (LandscapeViewItem) item;
            if (landscape.isSelected && yo.lib.mp.model.landscape.LandscapeInfo.Companion.isLocal(landscape.landscapeId) && fragment.viewModel.onOpenCard != null) {
                // A click on the selected photo landscape opens its card (request 16).
                android.content.Intent intent = new android.content.Intent(fragment.requireContext(), yo.host.ui.landscape.card.LandscapeCardActivity.class);
                intent.putExtra("item", landscape.toJsonString());
                fragment.viewModel.onOpenCard.invoke(intent);
                return null;
            }
            fragment.viewModel.selectLandscape(landscape);
            if (yo.lib.mp.model.landscape.LandscapeInfo.Companion.isRemote(landscape.landscapeId)) {
                // A server landscape's file is downloaded by WorkManager (FileDownloadWorker).
                rs.core.system.FileDownloadWorker.enqueueLandscape(fragment.requireContext(), landscape.landscapeId);
            }
            LandscapeSelection selection = new LandscapeSelection(landscape.landscapeId, landscape.category, landscape.title);
            selection.metadata = landscape.metadata;
            fragment.viewModel.finish(selection, 10);
        }
        return null;
    }
}
