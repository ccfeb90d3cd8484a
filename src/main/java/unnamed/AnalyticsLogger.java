/*
 * Sends named analytics events with optional string parameters to a FirebaseAnalytics instance
 * taken from a CallbackWrapper built over a factory, and logs each event name locally before
 * sending it.
 */
package unnamed;

import rs.core.MpLoggerKt;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class AnalyticsLogger {
    public final CallbackWrapper analyticsLazy;

    /**
     * Builds the wrapper from a Context-based factory; getAnalytics casts the wrapper's value to
     * FirebaseAnalytics.
     */
    public AnalyticsLogger(Context context) {
        ContextFactory factory = new ContextFactory(context, 25);
        analyticsLazy = new CallbackWrapper(factory);
    }

    public FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) analyticsLazy.getValue();
    }

    /**
     * Null params send the event with a null bundle; otherwise each entry becomes a string extra,
     * e.g. {"level"="3"} gives a bundle whose key "level" holds "3".
     */
    public void logEvent2(String eventName, Map<String, String> eventParams) {
        Bundle bundle = null;
        if (eventName == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method AnalyticsLogger.logEvent2, parameter eventName");
        }
        MpLoggerKt.log("RsFirebaseAnalytics", eventName);
        if (eventParams != null) {
            Bundle bundle2 = new Bundle();
            for (Map.Entry<String, String> entry : eventParams.entrySet()) {
                bundle2.putString(entry.getKey(), entry.getValue());
            }
            bundle = bundle2;
        }
        getAnalytics().logEvent(eventName, bundle);
    }

    public FirebaseAnalytics firebase() {
        return getAnalytics();
    }

    public void logEvent(String eventName, Map<String, String> eventParams) {
        logEvent2(eventName, eventParams);
    }

    /**
     * Builds the wrapper from a factory that takes no Context.
     */
    public AnalyticsLogger() {
        DefaultFactory factory = new DefaultFactory(13);
        analyticsLazy = new CallbackWrapper(factory);
    }
}
