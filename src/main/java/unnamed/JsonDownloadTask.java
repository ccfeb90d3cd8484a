/*
 * Task queue that downloads text from url and hands it to a JsonParseTask. doInit names the task,
 * checks the thread and calls load. load builds an HttpTextDownloadTask with the manual flag,
 * headers, debug name, construction stack and retry setting, subscribes onDownloadFinish and adds
 * the download as a child; doRetry calls load again. When a download finishes, the listener is
 * removed, failures stop there, and on success the text is kept as configured and parsing is
 * queued. doAfterFinish clears json.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;

public class JsonDownloadTask extends TaskQueue {
    public static final JsonDownloadTaskCompanion Companion = new JsonDownloadTaskCompanion();
    private String debugText;
    private JsonElement json;
    protected String url;

    private TextDownloadTask textDownloadTask;
    private boolean textResultNeeded;

    /**
     * Starts as an empty map; load passes the current map to each new download, so headers set
     * later reach only later downloads.
     */
    private Map<String, String> headers = java.util.Collections.EMPTY_MAP;

    private boolean manual;

    private String text;

    public final String debugGetData() {
        return this.debugText;
    }

    @Override
    public void doAfterFinish() {
        // json is cleared after the task finishes, so getJson and the typed getters return null
        // from then on.
        this.json = null;
    }

    @Override
    public void doInit() {
        setName("JsonDownloadTask, url=" + getUrl());
        int mainThreadId = Clock.state;
        ((ThreadController) ThreadControllerHolder.current()).checkThread();
        // The manual flag set before init decides whether the first download is manual; doRetry
        // passes its own flag instead.
        load(this.manual);
    }

    public void doJsonComplete() {
    }

    @Override
    public void doRetry(boolean z) {
        MpLoggerKt.log("JsonDownloadTask.doRetry(), url=" + getUrl());
        load(z);
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final JsonElement getJson() {
        return this.json;
    }

    public final JsonArray getJsonArray() {
        JsonElement json = this.json;
        if (json != null) {
            // Converts with JsonUtils.asArray and returns null only when json is null.
            return JsonUtils.asArray(json);
        }
        return null;
    }

    public final JsonObject getJsonObject() {
        JsonObject jsonObject = null;
        // Returns null unless json is a JsonObject, which also covers a null json.
        if (!(this.json instanceof JsonObject)) {
            return null;
        }
        JsonElement json = this.json;
        if (json != null) {
            jsonObject = JsonUtils.asObject(json);
        }
        return jsonObject;
    }

    public final boolean getManual() {
        return this.manual;
    }

    public final String getText() {
        return this.text;
    }

    public final TextDownloadTask getTextDownloadTask() {
        return this.textDownloadTask;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void load(boolean z) {
        MpLoggerKt.log("JsonDownloadTask.load(), url=" + getUrl() + ", this=" + hashCode());
        HttpTextDownloadTask downloadTask = new HttpTextDownloadTask(getUrl());
        downloadTask.manual = z;
        downloadTask.debugName = "JsonDownloadTask.name=" + getName();
        downloadTask.constructionStack = getConstructionStack();
        downloadTask.setUserCanRetryAfterError(getUserCanRetryAfterError());
        downloadTask.onFinishSignal.add(new MethodRef(1, this, JsonDownloadTask.class, "onDownloadFinish", "onDownloadFinish(Lrs/core/event/Event;)V", 0, 13));
        // Each load replaces textDownloadTask with the new download; onDownloadFinish compares the
        // finished download against this field.
        this.textDownloadTask = downloadTask;
        Map<String, String> headerMap = getHeaders();
        downloadTask.headers = headerMap;
        add(downloadTask);
    }

    public final void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    public final void setJson(JsonElement json) {
        this.json = json;
    }

    public final void setManual(boolean z) {
        this.manual = z;
    }

    public final void setTextDownloadTask(TextDownloadTask textDownloadTask) {
        this.textDownloadTask = textDownloadTask;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public static final void _access$onDownloadFinish(JsonDownloadTask task, AsyncResponseCall event) {
        ImageLoadTask target = (ImageLoadTask) event.getTarget();
        TextDownloadTask downloadTask = (TextDownloadTask) target;
        EventDispatcher onFinishSignal = downloadTask.onFinishSignal;
        MethodRef listener = new MethodRef(1, task, JsonDownloadTask.class, "onDownloadFinish",
                "onDownloadFinish(Lrs/core/event/Event;)V", 0, 14);
        // Unsubscribes by passing a newly built MethodRef to the same onDownloadFinish method.
        onFinishSignal.remove(listener);
        // A failed download ends here without setting text or queueing parsing; a retry goes
        // through doRetry.
        if (!downloadTask.isSuccess()) {
            return;
        }
        // A finished download that is not the current one is reported with the url and both hash
        // codes (0 when the field is null), but its text is still processed below.
        if (!downloadTask.equals(task.textDownloadTask)) {
            ReportSink reporting = Reporting.sink;
            Diagnostics.putString("url", task.getUrl());
            int hashCode = downloadTask.hashCode();
            TextDownloadTask textDownloadTask = task.textDownloadTask;
            MpLoggerKt.log("JsonDownloadTask.onDownloadFinish(), task=" + hashCode + ", textDownloadTask="
                    + (textDownloadTask != null ? textDownloadTask.hashCode() : 0));
            Errors.report(new IllegalStateException("textDownloadTask and task mismatch"));
        }
        String resultText = downloadTask.resultText;
        if (resultText != null) {
            // debugText is kept only when debug flags are on, and text only when textResultNeeded
            // was set in the constructor.
            if (DebugFlags.enabled) {
                task.debugText = resultText;
            }
            if (task.textResultNeeded) {
                task.text = resultText;
            }
            task.add(new JsonParseTask(task, task, resultText));
            return;
        }
        // A successful download with null resultText ends in a failure.
        Errors.fail("Required value was null.");
    }

    public JsonDownloadTask(String str) {
        this(str, false);
    }

    public JsonDownloadTask(String str, boolean textResultNeeded) {
        // A null url leaves the url unset.
        if (str != null) {
            setUrl(str);
        }
        this.textResultNeeded = textResultNeeded;
    }

    /**
     * Leaves url null and textResultNeeded false.
     */
    public JsonDownloadTask() {
    }
}
