/*
 * Static bridges that let code outside androidx.fragment.app call FragmentManager members: each
 * dispatch method forwards its arguments unchanged in meaning, and isParentAdded checks the whole
 * chain of parent fragments.
 */
package androidx.fragment.app;

import android.content.res.Configuration;

/** FragmentManager's dispatches that the library keeps package-private (unnamed.FragmentStateConsumer calls them). */
public final class FragmentDispatch {
    private FragmentDispatch() {
    }

    /** FragmentManager.isParentAdded (private): no parent, or a parent added all the way up. */
    public static boolean isParentAdded(FragmentManager manager) {
        Fragment parent = manager.getParent();
        // Climbs one manager per level: for a child of fragment A, itself a child of root-level B,
        // this is true only when A and B are both added; any unadded ancestor gives false.
        return parent == null || (parent.isAdded() && isParentAdded(parent.getParentFragmentManager()));
    }

    public static void dispatchConfigurationChanged(FragmentManager manager, boolean recursive, Configuration configuration) {
        // The recursive flag comes before the configuration here but goes after it in the
        // manager's call.
        manager.dispatchConfigurationChanged(configuration, recursive);
    }

    public static void dispatchLowMemory(FragmentManager manager, boolean recursive) {
        manager.dispatchLowMemory(recursive);
    }

    public static void dispatchMultiWindowModeChanged(FragmentManager manager, boolean isInMultiWindowMode, boolean recursive) {
        manager.dispatchMultiWindowModeChanged(isInMultiWindowMode, recursive);
    }

    public static void dispatchPictureInPictureModeChanged(FragmentManager manager, boolean isInPictureInPictureMode, boolean recursive) {
        manager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode, recursive);
    }
}
