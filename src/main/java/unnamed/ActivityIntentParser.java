/*
 * Reads an Android launch Intent into public fields: a location id, a local file uri, a date, a
 * time, a live flag and whether the launch counts as a plain home launch. The location id comes
 * from the "locationId" extra, otherwise from the "geoname_id" key of JSON data, otherwise from
 * the location_id query parameter of a weather URL. VIEW data that is neither JSON nor a web or
 * image link may become localFileUri when its scheme is file or content. Fields are not cleared at
 * the start, so an early return keeps values from an earlier parse.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import rs.core.MpLoggerKt;

import yo.activity.YoActivityInputException;

/**
 * Parses activity intent.
 */
public final class ActivityIntentParser {
    public static final Pattern WEATHER_URL_PATTERN = Pattern.compile("http://([^/]+)/weather(.*)", 2);

    /**
     * Set only for file uris, for content uris ending in .yla, or for content that resolves as
     * playable or readable.
     */
    public String localFileUri;
    /**
     * Ends as "#home", a "gn:" id, another "#"-prefixed id, or null.
     */
    public String locationId;
    public long date;
    public boolean live;
    public long time;
    public boolean isHomeLaunch;

    /**
     * Any failure is rethrown unchanged through sneakyThrow, including the
     * YoActivityInputException for content that cannot be resolved.
     */
    public final void parse(Intent intent) {
        try {
            String action = intent.getAction();
            String data = intent.getDataString();
            this.locationId = intent.getStringExtra("locationId");
            // An extra id without a "#" or "gn:" prefix, such as "123", is only logged, and the
            // method then ends with date, time, live and isHomeLaunch untouched.
            if (this.locationId != null && !StringUtils.startsWith(this.locationId, "#", false) && !StringUtils.startsWith(this.locationId, "gn:", false)) {
                AppLog.warn("gn missing, id=" + this.locationId);
            } else {
                // Only VIEW intents whose data is present and is not the literal "error" take part
                // in id and file detection.
                if (Preconditions.equal(action, "android.intent.action.VIEW") && data != null && !data.equals("error")) {
                    JSONObject json = null;
                    if (this.locationId == null) {
                        try {
                            json = new JSONObject(data);
                            this.locationId = ViewModelUtils.optString(json, "geoname_id");
                            // A bare geoname id from JSON is converted with
                            // BaseAction.toLocationId, while one already starting with "gn:" is
                            // kept.
                            if (this.locationId != null && !StringUtils.startsWith(this.locationId, "gn:", false)) {
                                this.locationId = BaseAction.toLocationId(this.locationId);
                            }
                        } catch (JSONException e) {
                            json = null;
                        }

                        if (this.locationId == null && StringUtils.indexOf(data, "http://", 0, 6) != -1) {
                            Uri uri = Uri.parse(data);
                            if (ActivityIntentParser.WEATHER_URL_PATTERN.matcher(data).matches()) {
                                this.locationId = uri.getQueryParameter("location_id");
                                if (this.locationId != null && !StringUtils.startsWith(this.locationId, "gn:", false)) {
                                    AppLog.warn("gn missing, id=" + this.locationId);
                                    return;
                                }
                            }
                        }
                    }

                    // json stays null both when the extra supplied the id and when the data was
                    // not JSON, so both cases are checked as possible files.
                    if (json == null) {
                        String viewData = data;
                        // Web links and data ending in .png or .jpg are never treated as files to
                        // open.
                        if (StringUtils.indexOf(data, "http://", 0, 6) == 0 || StringUtils.indexOf(data, "https://", 0, 6) == 0
                                || StringUtils.endsWith(data, ".png", false) || StringUtils.endsWith(data, ".jpg", false)) {
                            viewData = null;
                        }

                        if (viewData != null) {
                            MpLoggerKt.p("YoActivityInput", "parse: view " + viewData);
                            Uri uri = intent.getData();
                            // Without a data Uri the problem is reported and parsing stops.
                            if (uri == null) {
                                Errors.report("Required value was null.");
                                return;
                            }
                            String scheme = uri.getScheme();
                            if (scheme != null && StringUtils.startsWith(scheme, "file", false)) {
                                this.localFileUri = uri.toString();
                            }

                            if (scheme != null && StringUtils.startsWith(scheme, "content", false)) {
                                ContentInfo info = JsonUtils.resolveContent(uri.toString());
                                String lastPathSegment = uri.getLastPathSegment();
                                // A name ending in .yla is accepted directly; other content needs
                                // resolved info, and a null result clears localFileUri and throws.
                                if (lastPathSegment != null && StringUtils.endsWith(lastPathSegment, ".yla", false)) {
                                    this.localFileUri = uri.toString();
                                } else {
                                    if (info == null) {
                                        this.localFileUri = null;
                                        throw new YoActivityInputException("Can not open uri");
                                    }

                                    if (info.playable || info.readable) {
                                        this.localFileUri = uri.toString();
                                    }
                                }
                            }
                        }
                    }
                }

                // Each notification category logs its own analytics event, and only when an
                // analytics logger is set.
                if (intent.hasCategory("rain_notification") || intent.hasCategory("temperature_leap_notification") || intent.hasCategory("alert_notification")) {
                    if (intent.hasCategory("rain_notification")) {
                        AnalyticsLogger tracker = AnalyticsHolder.analytics;
                        if (tracker != null) {
                            tracker.logEvent2("morning_rain_notification_app_opened", null);
                        }
                    }

                    if (intent.hasCategory("temperature_leap_notification")) {
                        AnalyticsLogger tracker = AnalyticsHolder.analytics;
                        if (tracker != null) {
                            tracker.logEvent2("temperature_leap_notification_app_opened", null);
                        }
                    }

                    if (intent.hasCategory("alert_notification")) {
                        AnalyticsLogger tracker = AnalyticsHolder.analytics;
                        if (tracker != null) {
                            tracker.logEvent2("alert_notification_app_opened", null);
                        }

                        // Alert notifications always open the home location, overriding any id
                        // parsed above.
                        this.locationId = "#home";
                    }

                    if (this.locationId != null) {
                        WeatherStore store = WeatherStore.INSTANCE;
                        String currentId = ((LocationRepository) WeatherStore.getHolder().repository).getLocationId();
                        // An id equal to the repository's current location, for example "gn:42"
                        // when that is current, is normalised to "#home".
                        if (Preconditions.equal(this.locationId, currentId)) {
                            this.locationId = "#home";
                        }
                    }
                }
                // Date, time and live are read from the extras whatever the action is.
                this.date = DateParser.parseDate(intent.getStringExtra("date"));
                this.time = DateParser.parseTime(intent.getStringExtra("time"));
                this.live = intent.getBooleanExtra("live", false);
                boolean homeLaunch = false;
                if (action == null || "android.intent.action.MAIN".equals(action)) {
                    String id = this.locationId;
                    // homeLaunch needs a null or MAIN action, no id or "#home", both time and date
                    // passing DateParser.isSet, no local file and no "origin" extra.
                    if ((id == null || "#home".equals(id)) && DateParser.isSet(this.time) && DateParser.isSet(this.date) && this.localFileUri == null && intent.getStringExtra("origin") == null) {
                        homeLaunch = true;
                    }
                }
                this.isHomeLaunch = homeLaunch;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
