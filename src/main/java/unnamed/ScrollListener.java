package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** Scroll listener of the organizer's list, by kind: 0 ends a pending scroll once the list is idle. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public ScrollListener(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.scrollPending = false;
        }
    }
}
