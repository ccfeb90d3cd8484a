package yo.lib.mp.model.landscape;

import kotlin.Unit;
import rs.core.RsError;
import unnamed.ImageLoadTask;

/** Downloads the manifest of a random landscape; the download answers onResult with its success. */
public abstract class DownloadRandomLandscapeManifestTask extends ImageLoadTask {
    public static Object onResult(DownloadRandomLandscapeManifestTask task, Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            task.done();
        } else {
            task.errorFinish(new RsError("loadError", "Random landscape manifest download failed", (String) null));
        }
        return Unit.INSTANCE;
    }
}
