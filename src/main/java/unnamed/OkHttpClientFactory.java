package unnamed;

import okhttp3.OkHttpClient;

/** Builders of OkHttp clients that share the app's client (HttpTask.client) pool. */
public final class OkHttpClientFactory {
    private OkHttpClientFactory() {
    }

    /** GUESS: the flag is OkHttp's retryOnConnectionFailure. */
    public static OkHttpClient.Builder createBuilder(boolean retry) {
        return HttpTask.client.newBuilder().retryOnConnectionFailure(retry);
    }
}
