package yo.lib.mp.model.radar;

import unnamed.AsyncResponseCall;
import unnamed.CapabilitiesPartTask;
import unnamed.CapabilitiesSourceTask;
import unnamed.ImageLoadTask;

/**
 * Loads the radar capabilities through part and source tasks: it fails with the first failed
 * one, and is done once all pending ones have finished.
 */
public class CapabilitiesLoadTask extends ImageLoadTask {
    public int pendingCount;

    public static void onPartTaskFinish(CapabilitiesLoadTask task, CapabilitiesPartTask part, AsyncResponseCall event) {
        task.onChildFinish(part);
    }

    public static void onSourceTaskFinish(CapabilitiesLoadTask task, CapabilitiesSourceTask source, AsyncResponseCall event) {
        task.onChildFinish(source);
    }

    private void onChildFinish(ImageLoadTask child) {
        if (!isRunning()) {
            return;
        }
        if (!child.isSuccess()) {
            errorFinish(child.getError());
            return;
        }
        pendingCount--;
        if (pendingCount <= 0) {
            done();
        }
    }
}
