package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A current count and its threshold, read by ThresholdCheck. */
public final class ThresholdSource {
    public final AtomicInteger current = new AtomicInteger();
    public final AtomicInteger threshold = new AtomicInteger();
}
