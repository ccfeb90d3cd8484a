package unnamed;

import yo.lib.mp.model.landscape.LandscapeManifestLoadTask;

/** Loads a landscape, starting with its manifest; onManifestLoaded goes on once it is in. */
public abstract class LandscapeLoader {
    public LandscapeManifestLoadTask manifestLoadTask;

    public abstract void onManifestLoaded();
}
