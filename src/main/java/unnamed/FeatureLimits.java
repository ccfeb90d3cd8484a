package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The tracer's limited features by name (TrackingTracer checks "CRASH_REPORT"). */
public final class FeatureLimits {
    public final Set<String> limited = new HashSet<>();

    public boolean isLimited(String feature) {
        return limited.contains(feature);
    }
}
