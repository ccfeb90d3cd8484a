package unnamed;

import rs.core.RsError;

/**
 * Parses downloaded text as JSON into its download task, which then completes its JSON.
 */
public class JsonParseTask extends ImageLoadTask {
    public final Object owner;
    public final JsonDownloadTask task;
    public final String text;

    public JsonParseTask(Object owner, JsonDownloadTask task, String text) {
        this.owner = owner;
        this.task = task;
        this.text = text;
    }

    @Override
    public void doStart() {
        try {
            task.setJson(JsonUtils.parse(text));
        } catch (RuntimeException e) {
            errorFinish(new RsError("json", "JSON parse error", e));
            return;
        }
        task.doJsonComplete();
        done();
    }
}
