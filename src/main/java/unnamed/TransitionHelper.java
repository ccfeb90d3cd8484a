/*
 * Static helpers for fragment shared-element transitions. dispatchSharedElementCallback reports
 * the named views to a fragment's SharedElementCallback at the start or end of a transition.
 * setViewsVisibility gives each view in a list one visibility. Two FragmentTransitionImpl
 * constants are kept: the platform one, and a FragmentTransitionSupport instance created
 * reflectively.
 */
package unnamed;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHosts;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

public abstract class TransitionHelper {
    public static final FragmentTransitionImpl fragmentTransitionImpl = FragmentTransition.PLATFORM_IMPL;
    public static final FragmentTransitionImpl reflectedTransitionImpl;

    public static void dispatchSharedElementCallback(Fragment inFragment, Fragment outFragment, boolean reverse, ArrayMap<String, View> namedViews, boolean isStart) {
        SharedElementCallback callback;
        // reverse takes outFragment's callback and otherwise inFragment's; when the callback is
        // null, nothing is sent.
        if (reverse) {
            callback = FragmentHosts.enterTransitionCallback(outFragment);
        } else {
            callback = FragmentHosts.enterTransitionCallback(inFragment);
        }
        if (callback != null) {
            ArrayList<View> views = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            int size = namedViews.size();
            // Names and views are copied into parallel lists in map order, so names.get(i) belongs
            // to views.get(i); snapshots are passed as null.
            for (int i = 0; i < size; i++) {
                names.add((String) namedViews.keyAt(i));
                views.add((View) namedViews.valueAt(i));
            }
            if (isStart) {
                callback.onSharedElementStart(names, views, null);
                return;
            }
            callback.onSharedElementEnd(names, views, null);
        }
    }

    public static void setViewsVisibility(int visibility, ArrayList<View> sharedElementToTransition) {
        for (int i = sharedElementToTransition.size() - 1; i >= 0; i--) {
            sharedElementToTransition.get(i).setVisibility(visibility);
        }
    }

    static {
        FragmentTransitionImpl impl = null;
        try {
            // Built through the no-argument constructor, and any Exception it throws is swallowed,
            // so users of reflectedTransitionImpl need a null check.
            impl = (FragmentTransitionImpl) FragmentTransitionSupport.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // Left null when the implementation cannot be created
        }
        reflectedTransitionImpl = impl;
    }
}
