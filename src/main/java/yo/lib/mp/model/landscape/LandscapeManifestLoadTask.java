package yo.lib.mp.model.landscape;

import rs.core.RsError;
import unnamed.ImageLoadTask;

/** Loads the manifest of a landscape by id, from the landscapes the app knows. */
public class LandscapeManifestLoadTask extends ImageLoadTask {
    public final String landscapeId;
    public LandscapeManifest manifest;

    public LandscapeManifestLoadTask(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    @Override
    public void doStart() {
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(landscapeId);
        manifest = info != null ? info.manifest : null;
        if (manifest == null) {
            errorFinish(new RsError("loadError", "Landscape manifest not found, id=" + landscapeId, (String) null));
            return;
        }
        done();
    }
}
