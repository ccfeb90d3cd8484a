/*
 * Applies a finished manifest load to a cover card: it clears the card's pending task, then gives
 * the landscape's info to populateLandscapeInfo.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifestLoadTask;

/** Kind 0: a card's manifest task finished; its manifest fills in the card's details (author, night view, water). */
public final class ManifestTaskAction implements Runnable {
    public final int kind;
    public final LandscapeManifestLoadTask task;
    public final CoverViewModel model;

    public ManifestTaskAction(int kind, LandscapeManifestLoadTask task, CoverViewModel model) {
        this.kind = kind;
        this.task = task;
        this.model = model;
    }

    @Override
    public void run() {
        // The card's task is cleared only while it is still this one, so a newer load is kept.
        if (model.manifestLoadTask == task) {
            model.manifestLoadTask = null;
        }
        // Without a manifest the card's details stay as they were.
        if (task.manifest == null) {
            return;
        }
        LandscapeInfo info = LandscapeInfoCollection.getOrNull(task.landscapeId);
        // A landscape missing from the collection gets a new info that carries only this manifest.
        if (info == null) {
            info = new LandscapeInfo(task.landscapeId);
            info.manifest = task.manifest;
        }
        model.populateLandscapeInfo(info);
    }
}
