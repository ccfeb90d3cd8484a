package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** The organizer's signal listener by kind: 0 a thumbnail loaded (redraw), 1 progress cancelled. */
public final class SignalListener implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public SignalListener(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 0) {
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            fragment.showProgress(ProgressState.HIDDEN);
        }
        return null;
    }
}
