package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** A callback of the landscape organizer's view model into its fragment, by kind. */
public class OrganizerCallback {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public OrganizerCallback(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
