package unnamed;

import rs.core.MpLoggerKt;

/** The log line of a starting request. */
public final class RequestLog {
    private RequestLog() {
    }

    public static void logStart(String url, String name, String group, boolean manual) {
        MpLoggerKt.log("request start, url=" + url + ", name=" + name + ", group=" + group + ", manual=" + manual);
    }
}
