package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** A click of the organizer (category, landscape, settings, toolbar): a landscape clicked is selected. */
public final class OrganizerHandler implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;

    public OrganizerHandler(LandscapeOrganizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof LandscapeViewItem && fragment.viewModel != null) {
            fragment.viewModel.selectLandscape((LandscapeViewItem) item);
        }
        return null;
    }
}
