/*
 * An OkHttp interceptor that lets the request proceed, then swaps the response body for a
 * LazySourceResponseBody built from the listener's textParam and the original body. Status and
 * headers are carried over by newBuilder.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {
    public final AndroidPostTextTask progressListener;

    public ProgressInterceptor(AndroidPostTextTask androidPostTextTask) {
        this.progressListener = androidPostTextTask;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody okhttp3ResponseBody = response.body();
        if (okhttp3ResponseBody != null) {
            return response.newBuilder()
                    .body(new LazySourceResponseBody(this.progressListener.textParam, okhttp3ResponseBody, null))
                    .build();
        }
        // A response that has no body is reported through Errors.fail instead of being passed on.
        Errors.fail("Required value was null.");
        return null;
    }
}
