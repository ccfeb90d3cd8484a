/*
 * Counts each logged event name in events while enabled; flush hands events, timings and counters
 * to MpLoggerKt.p under the tag "stats." plus name, but only when debug is set.
 */
package unnamed;

import java.util.HashMap;

import rs.core.MpLoggerKt;

/** Collects a screen's usage events, timings and counters, and logs them on flush. */
public class StatsLogger {
    public final boolean enabled;
    public String name = "";
    public boolean debug;
    public final HashMap<String, Integer> events = new HashMap<>();
    public final HashMap<String, Long> timings = new HashMap<>();
    public final HashMap<String, Integer> counters = new HashMap<>();

    public StatsLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String event) {
        if (enabled) {
            // merge starts a new name at 1 and adds 1 to an existing count, so logging "tap" twice
            // gives 2.
            events.merge(event, 1, Integer::sum);
        }
    }

    public void flush() {
        if (debug) {
            MpLoggerKt.p("stats." + name, "events=" + events + ", timings=" + timings + ", counters=" + counters);
        }
    }
}
