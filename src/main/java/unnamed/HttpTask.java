package unnamed;

import java.io.IOException;

import rs.core.RsError;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets a uri with OkHttp off the task's thread; the status goes to statusCode/statusMessage, the
 * answer to onResponse, and the task finishes back on its thread.
 */
public abstract class HttpTask extends ImageLoadTask {
    public static Brush Companion;
    public static final OkHttpClient client = new OkHttpClient();

    public final String uri;
    public int statusCode;
    public String statusMessage;

    public HttpTask(String uri) {
        this.uri = uri;
    }

    public abstract void onResponse(Response response) throws IOException;

    @Override
    public void doStart() {
        ThreadController thread = getThreadController();
        new Thread(() -> {
            boolean success;
            try (Response response = client.newCall(new Request.Builder().url(uri).build()).execute()) {
                statusCode = response.code();
                statusMessage = response.message();
                onResponse(response);
                success = response.isSuccessful();
            } catch (IOException | RuntimeException e) {
                statusMessage = e.getMessage();
                success = false;
            }
            boolean ok = success;
            thread.post((Runnable) () -> onTaskFinished(this, ok));
        }).start();
    }

    /** Finishes this task, with an error unless the request succeeded. */
    public void onTaskFinished(ImageLoadTask task, boolean success) {
        if (!isRunning()) {
            return;
        }
        if (success) {
            done();
        } else {
            errorFinish(new RsError("error", "Http error " + statusCode, statusMessage));
        }
    }
}
