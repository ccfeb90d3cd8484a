/*
 * Click handler for the TV setup list, with the action fixed at construction. Action 0 removes the
 * selected entry and moves the selection to a neighbour, and action 1 asks the parent setup
 * fragment to finish. Any other action pauses the parent's setup controller and opens
 * TvSettingsActivity for a result with request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import yo.tv.settings.TvSettingsActivity;

public final class TvSetupClickListener implements View.OnClickListener {
    public final int action;
    public final TvSetupListFragment fragment;

    public TvSetupClickListener(TvSetupListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TvSetupListAdapter adapter = (TvSetupListAdapter) this.fragment.recyclerView.getAdapter();
                ArrayList list = adapter.items;
                // The last remaining entry is never removed.
                if (list.size() == 1) {
                    return;
                }
                int childAdapterPosition = list.indexOf(this.fragment.selectedId);
                // Removing the last entry moves the selection, and the animated marker, to the
                // view before it; any other entry hands the selection to the view after it.
                // Example: in [a, b, c], removing c selects b at position 1, and removing a also
                // selects the view at position 1.
                if (childAdapterPosition == list.size() - 1) {
                    View findViewByPosition = this.fragment.recyclerView.getLayoutManager().findViewByPosition(childAdapterPosition - 1);
                    int offset = this.fragment.getMarkerOffset(findViewByPosition);
                    this.fragment.selectionMarker.animate().translationY(offset);
                    this.fragment.selectItemView(findViewByPosition);
                } else {
                    this.fragment.selectItemView(this.fragment.recyclerView.getLayoutManager().findViewByPosition(childAdapterPosition + 1));
                }
                // The neighbour is looked up by position before the removal, while positions still
                // match the old list.
                list.remove(childAdapterPosition);
                adapter.notifyItemRemoved(childAdapterPosition);
                int i = this.fragment.selectedIndex;
                // The check keeps selectedIndex from going below 0.
                if (i != 0) {
                    this.fragment.selectedIndex = i - 1;
                }
                this.fragment.updateButtons();
                return;
            case 1:
                ((TvSetupFragment) this.fragment.getParentFragment()).finishSetup();
                return;
            default:
                TvSetupFragment parentFragment = (TvSetupFragment) this.fragment.getParentFragment();
                parentFragment.setupController.pause();
                parentFragment.startActivityForResult(new Intent(parentFragment.getActivity(), TvSettingsActivity.class), 1);
                return;
        }
    }
}
