package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * An action of the organizer by kind: 0 scrolls to a PendingScroll's item, 1 drops the view's
 * finished task.
 */
public final class OrganizerAction implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public OrganizerAction(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            PendingScroll scroll = (PendingScroll) arg;
            fragment.scrollToItem(scroll.category, scroll.item);
        } else {
            fragment.viewLifecycle.currentTask = null;
        }
        return null;
    }
}
