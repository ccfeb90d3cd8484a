/*
 * Posts a text body to a URL with OkHttp as a cancellable, retryable task. doInit adds a manual
 * sub-task to the task. doStart runs the base start and then sendRequest with the task's own
 * manual flag, while doRetry resends with the flag it is given. sendRequest checks that it runs on
 * the main thread, logs the start, and then does one of two things: it fails at once when internet
 * access is locked, or it builds a POST with the stored headers, keeps the Call in a field and
 * enqueues it with a callback. doCancel cancels that stored Call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import rs.core.MpLoggerKt;
import rs.core.RsError;

public final class AndroidPostTextTask extends PostTextTask {

    /**
     * Built once per task, with a network interceptor that reports progress back to this task.
     */
    public final OkHttpClient httpClient;
    public final ManualTask textParam = new ManualTask();
    /**
     * Holds the most recently enqueued call and is replaced on each send, so doCancel reaches only
     * the latest request; it is null before the first send.
     */
    public Call call;

    public AndroidPostTextTask(String url, String text) {
        super(url, text);
        httpClient = OkHttpClientFactory.createBuilder(true)
                .addNetworkInterceptor(new ProgressInterceptor(this))
                .build();
    }

    @Override
    public final void doCancel() {
        int threadMarker = ThreadMarker.id;
        ((MainThreadController) ThreadControllerHolder.get()).checkThread();

        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final void doInit() {
        this.add(this.textParam);
    }

    @Override
    public final void doRetry(boolean manual) {
        MpLoggerKt.log("AndroidPostTextTask.doRetry(), url=" + this.url);

        sendRequest(manual);
    }

    @Override
    public final void doStart() {
        super.doStart();

        sendRequest(this.manual);
    }

    public final void sendRequest(boolean manual) {
        int threadMarker = ThreadMarker.id;
        ((MainThreadController) ThreadControllerHolder.get()).checkThread();

        RequestLog.logStart(this.url, requestName, requestGroup, manual);

        // While access is locked no request is built, and the task ends with an error whose kind
        // is InternetAccessLocked.
        if (InternetAccess.locked) {
            RsError error = new RsError("internetAccessLocked", "Update error", (String) null);
            error.kind = "InternetAccessLocked";
            errorFinish(error);
        } else {
            RequestBody from = RequestBody.Companion.create(this.content, MediaType.Companion.parse(this.mediaType));
            Request request;
            try {
                Request.Builder url = new Request.Builder().url(this.url);
                Iterator it = this.headers.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    url = url.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
                request = url.post(from).build();
            } catch (IllegalArgumentException e) {
                ErrorLogger errorLogger = ErrorLogHolder.instance;
                ErrorReporter.putExtra("url", this.url);
                ErrorReporter.report(e);
                errorFinish(new RsError("error", e.getMessage(), e));
                return;
            }
            Call newCall = this.httpClient.newCall(request);
            // Stored before enqueueing so that doCancel can reach the call.
            this.call = newCall;
            call.enqueue(new TaskCallback(this, 8));
        }
    }
}
