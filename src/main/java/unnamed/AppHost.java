package unnamed;

import android.content.res.Configuration;

/**
 * What AppCallbacks forwards the system's callbacks to (Compose's view-side caches and window
 * info): the cache of loaded vectors, the resource id cache, the window's focus, and what a
 * configuration change does.
 */
public abstract class AppHost {
    public final VectorCache memory = new VectorCache();
    public final ModelHolder modelHolder = new ModelHolder();
    public final WindowFocusState screenState = new WindowFocusState();

    /** Takes a new configuration (what changes with it is the host's own). */
    public abstract void applyConfiguration(Configuration configuration);
}
