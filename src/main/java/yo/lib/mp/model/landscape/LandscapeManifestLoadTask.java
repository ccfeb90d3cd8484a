package yo.lib.mp.model.landscape;

import rs.core.RsError;
import unnamed.ImageLoadTask;

/** Loads the manifest of a landscape by id, from the landscapes the app knows, else the one the app ships for it. */
public class LandscapeManifestLoadTask extends ImageLoadTask {
    public final String landscapeId;
    public LandscapeManifest manifest;

    public LandscapeManifestLoadTask(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    @Override
    public void doStart() {
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(landscapeId);
        manifest = info != null ? info.manifest : LandscapeManifest.readBundled(landscapeId);
        if (manifest == null) {
            errorFinish(new RsError("loadError", "Landscape manifest not found, id=" + landscapeId, (String) null));
            return;
        }
        done();
    }
}
