package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** The organizer's signal listener by kind: 0 a thumbnail loaded (redraw), 1 progress cancelled, 21 a landscape card's manifest loaded. */
public final class SignalListener implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;
    /** Kind 21: what runs when a landscape card's manifest task finishes. */
    public ManifestTaskAction action;

    public SignalListener(ManifestTaskAction action, int kind) {
        this.fragment = null;
        this.action = action;
        this.kind = kind;
    }

    public SignalListener(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 21) {
            action.run();
        } else if (kind == 0) {
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            fragment.showProgress(ProgressState.HIDDEN);
        }
        return null;
    }
}
