package yo.lib.mp.window.edit;

import kotlin.Unit;
import unnamed.AsyncResponseCall;
import unnamed.TaskQueue;

/** The edit window's page that picks a photo with the system picker; loadTask loads the pick. */
public class NativePickPhotoPage {
    public TaskQueue loadTask;
    public boolean photoLoaded;

    public static Object onTaskFinish(TaskQueue task, NativePickPhotoPage page, AsyncResponseCall event) {
        if (page.loadTask == task) {
            page.loadTask = null;
        }
        page.photoLoaded = task.isSuccess();
        return Unit.INSTANCE;
    }

    /** Drops a running load and the loaded photo, so the page picks again. */
    public static Object refresh(NativePickPhotoPage page) {
        if (page.loadTask != null) {
            page.loadTask.cancel();
            page.loadTask = null;
        }
        page.photoLoaded = false;
        return Unit.INSTANCE;
    }
}
