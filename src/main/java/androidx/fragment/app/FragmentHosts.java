package androidx.fragment.app;

import android.content.Context;

/** The context of a FragmentManager's host, which the library keeps package-private. */
public final class FragmentHosts {
    private FragmentHosts() {
    }

    public static Context contextOf(FragmentManager manager) {
        return manager.getHost().getContext();
    }
}
