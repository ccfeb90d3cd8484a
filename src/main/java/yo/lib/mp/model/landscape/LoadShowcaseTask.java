/*
 * Collects the results of a showcase load through two static callbacks. onDownloadFinish keeps the
 * downloaded JSON object, and onEntryTaskFinish adds each entry whose own load task succeeded.
 */
package yo.lib.mp.model.landscape;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;
import unnamed.AsyncResponseCall;
import unnamed.ImageLoadTask;
import unnamed.JsonDownloadTask;
import unnamed.ShowcaseEntry;
import unnamed.TaskQueue;

/** Loads the landscape showcase: its JSON, then the entries, keeping those that loaded. */
public class LoadShowcaseTask extends TaskQueue {
    public JsonObject json;
    public final ArrayList<ShowcaseEntry> entries = new ArrayList<>();

    public static Object onDownloadFinish(LoadShowcaseTask task, JsonDownloadTask download, AsyncResponseCall event) {
        // A failed download leaves json untouched, so it stays null unless an earlier call set it.
        if (download.isSuccess()) {
            task.json = download.getJsonObject();
        }
        return Unit.INSTANCE;
    }

    public static Object onEntryTaskFinish(LoadShowcaseTask task, ShowcaseEntry entry, ImageLoadTask entryTask) {
        if (entryTask.isSuccess()) {
            // Entries are added in the order their tasks finish. An entry whose task failed is
            // dropped without any record.
            task.entries.add(entry);
        }
        return Unit.INSTANCE;
    }
}
