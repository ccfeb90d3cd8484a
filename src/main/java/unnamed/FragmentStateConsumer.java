/*
 * Forwards one kind of host event to a FragmentManager, the kind fixed by the action code: 0 for
 * configuration changes, 1 for low-memory signals, 2 for multi-window changes and any other code
 * for picture-in-picture changes. Each case dispatches only while FragmentDispatch.isParentAdded
 * holds for the manager, and passes false as the extra flag.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentDispatch;
import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer implements Consumer {
    public final int action;
    public final FragmentManager fragment;

    public FragmentStateConsumer(FragmentManager fragmentManager, int i) {
        this.action = i;
        this.fragment = fragmentManager;
    }

    @Override
    public final void accept(Object p1) {
        int action = this.action;
        FragmentManager manager = fragment;
        switch (action) {
            // p1 must match the type the case casts it to; a mismatch throws ClassCastException.
            case 0:
                Configuration configuration = (Configuration) p1;
                if (FragmentDispatch.isParentAdded(manager)) {
                    FragmentDispatch.dispatchConfigurationChanged(manager, false, configuration);
                }
                return;
            case 1:
                Integer num = (Integer) p1;
                // Only the value 80 triggers the low-memory dispatch; any other integer is
                // ignored, and a null p1 would throw on intValue.
                if (FragmentDispatch.isParentAdded(manager) && num.intValue() == 80) {
                    FragmentDispatch.dispatchLowMemory(manager, false);
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) p1;
                if (FragmentDispatch.isParentAdded(manager)) {
                    FragmentDispatch.dispatchMultiWindowModeChanged(manager, multiWindowModeChangedInfo.isInMultiWindowMode(), false);
                }
                return;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) p1;
                if (FragmentDispatch.isParentAdded(manager)) {
                    FragmentDispatch.dispatchPictureInPictureModeChanged(manager, pictureInPictureModeChangedInfo.isInPictureInPictureMode(), false);
                }
        }
    }
}
