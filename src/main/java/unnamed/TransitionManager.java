package unnamed;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The scene roots with a transition about to start, and the transitions running on each root.
 */
public final class TransitionManager {
    /** Scene roots whose transition waits for the next pre-draw. */
    public static final ArrayList<ViewGroup> c = new ArrayList<>();

    private static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<BaseTransition>>>> running = new ThreadLocal<>();

    private TransitionManager() {
    }

    /** The transitions running on each scene root, kept per thread. */
    public static ArrayMap<ViewGroup, ArrayList<BaseTransition>> b() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<BaseTransition>>> ref = running.get();
        ArrayMap<ViewGroup, ArrayList<BaseTransition>> map = ref != null ? ref.get() : null;
        if (map == null) {
            map = new ArrayMap<>();
            running.set(new WeakReference<>(map));
        }
        return map;
    }
}
