package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

/**
 * The ConcatAdapter.Config of the organizer's list: view types kept apart per adapter, stable ids
 * kept apart per adapter (both child adapters have stable ids). The argument is Kotlin's default
 * mask and sets nothing.
 */
public final class CompositeAdapterConfig {
    public final ConcatAdapter.Config config;

    public CompositeAdapterConfig(int defaults) {
        this.config = new ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build();
    }
}
