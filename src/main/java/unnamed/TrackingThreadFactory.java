/*
 * Creates each thread by passing the runnable to TrackingDeps.a and returning its result.
 */
package unnamed;

import com.vk.id.tracking.tracer.TrackingDeps;

import java.util.concurrent.ThreadFactory;

public final class TrackingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return TrackingDeps.a(r);
    }
}
