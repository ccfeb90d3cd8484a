package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import android.util.Log;

/**
 * Crash diagnostics: values recorded as key/value pairs (putString, value, text, ...) go with the
 * next report (report, exception, reportError), which logs the problem as an error together with
 * them and then clears them. Reporting never throws; the caller goes on.
 */
public final class Diagnostics {

    private static final String TAG = "Diagnostics";

    /** Values recorded since the last report, in recording order. */
    private static final Map<String, String> values = new LinkedHashMap<>();

    /** The one instance, for callers that hold the reporter as a value. */
    public static final Diagnostics instance = new Diagnostics();

    private Diagnostics() {
    }

    public static void putString(String key, String value) {
        record(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        record(key, String.valueOf(value));
    }

    /** Note the order: the value comes first, then the key. */
    public static void putNumber(long value, String key) {
        record(key, String.valueOf(value));
    }

    public static void value(String key, float value) {
        record(key, String.valueOf(value));
    }

    public static void text(String key, String value) {
        record(key, value);
    }

    /** Logs one key/value pair, for example to identify an object before failing. */
    public static void log(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    /** Logs a flag under a tag: prefix followed by the value, e.g. "onHiddenChanged: true". */
    public static void logFlag(String prefix, String tag, boolean value) {
        Log.d(tag, prefix + value);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs a warning made of the message followed by the value. */
    public static void warn(String message, Object value) {
        warn(message + value);
    }

    /** Reports an exception with the recorded values. */
    public static void report(Throwable error) {
        Log.e(TAG, withValues(String.valueOf(error)), error);
    }

    /** Reports an exception with the recorded values, like report. */
    public static void exception(Throwable error) {
        report(error);
    }

    /** Reports a problem described by a message, with the recorded values and the call stack. */
    public static void reportError(String message) {
        report(new IllegalStateException(message));
    }

    private static void record(String key, String value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    /** The message followed by the recorded values, which are cleared. */
    static String withValues(String message) {
        synchronized (values) {
            if (values.isEmpty()) {
                return message;
            }
            StringBuilder builder = new StringBuilder(message);
            for (Map.Entry<String, String> entry : values.entrySet()) {
                builder.append("\n  ").append(entry.getKey()).append('=').append(entry.getValue());
            }
            values.clear();
            return builder.toString();
        }
    }
}
