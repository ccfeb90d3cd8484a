/*
 * Wraps an OkHttp response body and passes length and media type straight through. The buffered
 * source is produced on demand by a CallbackWrapper around a TaskDispatcher that holds this
 * instance, which lets it reach the task, the wrapped body and the download callback.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class LazySourceResponseBody extends ResponseBody {
    public final ImageLoadTask task;
    public final ResponseBody body;
    public final ActionHandler imageDownloaded;
    public final CallbackWrapper lazySource;

    public LazySourceResponseBody(ImageLoadTask imageLoadTask, ResponseBody responseBody, ImageDownloadedCallback isImageDownloaded) {
        this.task = imageLoadTask;
        this.body = responseBody;
        this.imageDownloaded = isImageDownloaded;
        // Nothing runs here; the dispatcher only starts work when lazySource is first read.
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, 26);
        this.lazySource = new CallbackWrapper(taskDispatcher);
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        // Delegates directly; OkHttp uses -1 when the length is unknown.
        return this.body.contentLength();
    }

    @Override // okhttp3.ResponseBody
    public final MediaType contentType() {
        return this.body.contentType();
    }

    // The source is created on first access.
    @Override // okhttp3.ResponseBody
    public final okio.BufferedSource source() {
        // The cast requires the lazily built value to be a BufferedSource.
        return (okio.BufferedSource) this.lazySource.getValue();
    }
}
