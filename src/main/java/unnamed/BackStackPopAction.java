/*
 * Pops a FragmentManager's back stack for its op-generator interface. A plain pop first goes to
 * the primary navigation fragment's child manager, and only otherwise to
 * FragmentHosts.popBackStackState with the stored id and flags.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHosts;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;

public final class BackStackPopAction implements BackStackOpGenerator {
    public final FragmentManager fragment;
    public final int popId;
    public final int flags;

    public BackStackPopAction(FragmentManager fragment, int popId, int flags) {
        this.fragment = fragment;
        this.popId = popId;
        this.flags = flags;
    }

    @Override
    public final boolean performPop(ArrayList records, ArrayList isRecordPop) {
        Fragment host = fragment.getPrimaryNavigationFragment();
        // A child manager that pops its own back stack handles the request instead
        if (host != null && popId < 0 && host.getChildFragmentManager().popBackStackImmediate()) {
            return false;
        }
        return FragmentHosts.popBackStackState(fragment, records, isRecordPop, null, popId, flags);
    }
}
