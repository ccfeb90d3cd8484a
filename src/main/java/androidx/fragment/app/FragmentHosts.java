package androidx.fragment.app;

import android.content.Context;

import androidx.core.app.SharedElementCallback;

import java.util.ArrayList;

/** What the library keeps package-private: a FragmentManager's host context, its back stack pop,
 * a fragment's enter transition callback. */
public final class FragmentHosts {
    private FragmentHosts() {
    }

    public static Context contextOf(FragmentManager manager) {
        return manager.getHost().getContext();
    }

    @SuppressWarnings("unchecked")
    public static boolean popBackStackState(FragmentManager manager, ArrayList records, ArrayList isRecordPop, String name, int id, int flags) {
        return manager.popBackStackState(records, isRecordPop, name, id, flags);
    }

    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
