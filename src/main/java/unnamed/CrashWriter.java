package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Writes the tracer's non-fatal crash reports (VK ID is not rebuilt: kept in memory). */
public final class CrashWriter {
    public final TracerConfig environment;
    public final FeatureLimits limits;
    public final List<Throwable> reports = new ArrayList<>();

    public CrashWriter(TracerConfig environment, FeatureLimits limits) {
        this.environment = environment;
        this.limits = limits;
    }

    public synchronized void write(Throwable exception) {
        reports.add(exception);
    }
}
