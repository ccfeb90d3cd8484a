// Stands in for VK ID's tracking tracer (com.vk.id.tracking.tracer, not served): the thread factory of its tracking work, a plain thread over the runnable.
package com.vk.id.tracking.tracer;

public final class TrackingDeps {
    private TrackingDeps() {
    }

    /** A new (not started) thread that runs r. */
    public static Thread a(Runnable r) {
        return new Thread(r);
    }
}
