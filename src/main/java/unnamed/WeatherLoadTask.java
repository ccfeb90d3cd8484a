package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rs.core.RsError;

/**
 * Loads a location's weather from the weather server (ServerConfig.getWeatherServerUrl()):
 * request "current" or "forecast". The HTTP GET runs on a worker thread; the task finishes on its
 * own thread (the main looper) with json set to the server's answer, or with an error: the
 * server's {"error": {id, message}} (an unknown location: "locationNotFound"), or the IO failure.
 * A request may name a provider (the setting of its name, "current" or "forecast", when not "default");
 * a loaded answer is kept in WeatherManager's cache under its request.
 */
public class WeatherLoadTask extends ImageLoadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String locationId;
    public final WeatherRequest request;
    public final boolean manual;
    public JsonObject json;

    public WeatherLoadTask(String locationId, String request, boolean manual) {
        this(new WeatherRequest(locationId, request, pickedProvider(request)), manual);
    }

    public WeatherLoadTask(WeatherRequest request, boolean manual) {
        this.locationId = request.locationId;
        this.request = request;
        this.manual = manual;
        setName("WeatherLoadTask " + request.requestId + " " + locationId);
    }

    /** The request's provider picked in the settings (CurrentWeatherSettingsActivity, the forecast's screens), null for the location's own. */
    private static String pickedProvider(String request) {
        String id = AppSettings.get(request);
        return id == null || "default".equals(id) ? null : id;
    }

    public final String getUrl() {
        return ServerConfig.getWeatherServerUrl() + "?request=" + request.requestId + "&location="
                + URLEncoder.encode(String.valueOf(locationId), StandardCharsets.UTF_8)
                + (request.providerId == null ? "" : "&provider=" + URLEncoder.encode(request.providerId, StandardCharsets.UTF_8));
    }

    @Override
    public void doStart() {
        String url = getUrl();
        new Thread(() -> {
            String text = null;
            int code = 0;
            RsError failure = null;
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                code = response.code();
                text = response.body().string();
            } catch (IOException e) {
                failure = new RsError("io", String.valueOf(e.getMessage()), e);
            }
            String body = text;
            int status = code;
            RsError ioError = failure;
            // Through the looper only: a pump of the thread's queue (as a stage change makes) must not finish it mid-build.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> finishWith(status, body, ioError));
        }, "WeatherLoadTask").start();
    }

    private void finishWith(int status, String body, RsError ioError) {
        if (!isRunning()) {
            return;
        }
        if (ioError != null) {
            errorFinish(ioError);
            return;
        }
        JsonObject answer;
        try {
            JsonElement parsed = JsonUtils.parseJson(body);
            answer = parsed instanceof JsonObject ? (JsonObject) parsed : null;
        } catch (RuntimeException e) {
            errorFinish(new RsError("parse", "Weather answer is not JSON, HTTP " + status, e));
            return;
        }
        JsonElement error = answer != null ? answer.get("error") : null;
        if (status != 200 || error != null || answer == null) {
            String id = JsonUtils.readString(error, "id", "http");
            String message = JsonUtils.readString(error, "message", "HTTP " + status);
            errorFinish(new RsError(id, message, getUrl()));
            return;
        }
        json = answer;
        WeatherManager.getCache().put(request, answer);
        done();
    }
}
