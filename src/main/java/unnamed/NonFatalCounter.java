package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** How many non-fatal reports the process may still send (TrackingTracer shares one). */
public final class NonFatalCounter {
    public final AtomicInteger remaining;

    public NonFatalCounter(long max) {
        this.remaining = new AtomicInteger((int) Math.min(max, Integer.MAX_VALUE));
    }
}
