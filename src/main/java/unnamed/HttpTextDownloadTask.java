/*
 * Fetches the url's text with a GET on a new worker thread, copying the task's headers into the
 * request first. The outcome is posted back to the task's thread controller, which either finishes
 * with an error or stores resultText and calls done().
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rs.core.RsError;

/**
 * Downloads the text at url with an HTTP GET on a worker thread; the result comes back on the
 * task's thread.
 */
public class HttpTextDownloadTask extends TextDownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public HttpTextDownloadTask(String url) {
        super(url);
    }

    @Override
    public void doStart() {
        // The request is built on the calling thread, so headers added after doStart are not sent.
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Request request = builder.build();
        new Thread(() -> {
            String text = null;
            RsError failure = null;
            try (Response response = CLIENT.newCall(request).execute()) {
                // A non-2xx status becomes an "http" error with the code, e.g. "HTTP 404", and the
                // body is not read.
                if (response.isSuccessful()) {
                    text = response.body().string();
                } else {
                    failure = new RsError("http", "HTTP " + response.code(), url);
                }
            } catch (IOException e) {
                failure = new RsError("io", String.valueOf(e.getMessage()), e);
            }
            // These are effectively final copies, which the posted lambda needs.
            String body = text;
            RsError error = failure;
            getThreadController().post((Runnable) () -> {
                if (error != null) {
                    errorFinish(error);
                } else {
                    resultText = body;
                    done();
                }
            });
        }, "HttpTextDownloadTask").start();
    }
}
