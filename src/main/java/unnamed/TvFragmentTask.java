/*
 * UI task whose mode picks one of two operations on a TV fragment's window, using the stored
 * location id. Mode 0 opens the location unless the window is disposed. Any other mode selects it
 * unless selection is locked or it is already selected. The fragment's win must be set, or an
 * uninitialized error is thrown.
 */
package unnamed;

import yo.tv.TvFragment;

public final class TvFragmentTask implements UiTask {
    public final int mode;
    public final TvFragment fragment;
    public final String targetId;

    public TvFragmentTask(TvFragment tvFragment, String str, int i) {
        this.mode = i;
        this.fragment = tvFragment;
        this.targetId = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TvFragment tvFragment = this.fragment;
        String str = this.targetId;
        switch (i) {
            case 0: {
                TvWindow win = tvFragment.win;
                if (win == null) {
                    Preconditions.throwUninitialized("win");
                    throw null;
                }
                if (!win.disposed) {
                    // Both false flags go straight to openLocation.
                    win.openLocation(str, false, false);
                }
                return;
            }
            default:
                // While selection is locked the task does nothing.
                if (!tvFragment.selectionLocked) {
                    TvWindow win = tvFragment.win;
                    if (win == null) {
                        Preconditions.throwUninitialized("win");
                        throw null;
                    }
                    LocationItem selected = ((LocationList) win.getModel().selection.list).getSelected();
                    // Only switch when the requested location is not already selected
                    if (!Preconditions.areEqual(selected != null ? selected.getId() : null, str)) {
                        TvWindow win2 = tvFragment.win;
                        // win is read again from the fragment and checked again before selecting.
                        if (win2 == null) {
                            Preconditions.throwUninitialized("win");
                            throw null;
                        }
                        win2.selectLocation(str, false);
                    }
                }
                return;
        }
    }
}
