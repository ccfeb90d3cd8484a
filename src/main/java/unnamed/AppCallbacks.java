/*
 * Relays Android component and window-focus callbacks to an AppHost. Configuration changes go to
 * applyConfiguration, focus changes are written into the screen's focus state, and both memory
 * callbacks clear the host's memory entries and reset the model.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final AppHost owner;

    public AppCallbacks(AppHost host) {
        this.owner = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        AppHost host = this.owner;
        host.memory.entries.clear();

        Object lock;
        ModelHolder holder = host.modelHolder;
        lock = holder;

        // The reset runs while holding the ModelHolder's monitor, so it cannot interleave with
        // other code that synchronizes on the same holder.
        synchronized (lock) {
            holder.model.reset();
        }
    }

    /**
     * The level is not consulted: every trim request clears the entries and resets the model
     * exactly as onLowMemory does.
     */
    @Override
    public final void onTrimMemory(int level) {
        AppHost host = this.owner;
        host.memory.entries.clear();

        Object lock;
        ModelHolder holder = host.modelHolder;
        lock = holder;

        synchronized (lock) {
            holder.model.reset();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ((ParcelableMutableState) this.owner.screenState.focus).setValue(hasFocus);
    }
}
