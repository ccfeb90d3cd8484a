package unnamed;

/** What a VK ID TrackingTracer runs with: its feature limits and the dispatcher whose executor sends reports. */
public final class TracerConfig {
    public final FeatureLimits limits;
    public final ExecutorDispatcher dispatcher;

    public TracerConfig(FeatureLimits limits, ExecutorDispatcher dispatcher) {
        this.limits = limits;
        this.dispatcher = dispatcher;
    }
}
