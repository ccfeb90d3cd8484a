/*
 * Gates crash reporting and keeps recent log lines. reportNonFatal passes an exception through the
 * disabled flag, a lazily computed enabled check, a feature limit and a shared countdown before
 * handing it to the dispatcher's executor. writeLog keeps messages in a buffer bounded by total
 * size. The countdown comes from a static map, so every instance in the process draws from the
 * same budget.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackingTracer {
    /**
     * Holds the shared non-fatal counter under one fixed key.
     */
    public static final ConcurrentHashMap tracers = new ConcurrentHashMap<>();
    public final ConstantPredicate callbacks;
    public final CrashWriter crashReporter;
    public final CallbackWrapper crashReportingEnabled;
    public volatile boolean disabled;
    public final TracerConfig environment;
    public final HudReadConflict logBuffer;
    public final NonFatalCounter nonFatalBudget;
    /**
     * Counts exceptions refused because the shared budget had run out.
     */
    public final AtomicInteger droppedCount = new AtomicInteger();
    public final FeatureLimits settings;

    public TrackingTracer(TracerConfig environment, ConstantPredicate constantPredicate) {
        this.environment = environment;
        this.callbacks = constantPredicate;
        this.logBuffer = new HudReadConflict(4);
        this.settings = environment.limits;
        this.crashReporter = new CrashWriter(environment, this.settings);
        IndexedLambda enabledCheck = new IndexedLambda(this, 24);
        // In PUBLICATION mode several threads may compute the enabled check at once, but the first
        // value stored is kept.
        this.crashReportingEnabled = LazyFactory.create(ThreadSafetyMode.PUBLICATION, enabledCheck);
        this.nonFatalBudget = acquireTracer();
    }

    // The counter is shared by every tracer in the process
    private static NonFatalCounter acquireTracer() {
        ConcurrentHashMap map = tracers;
        Object tracer = map.get("com.vk.id.tracking.tracer");
        if (tracer == null) {
            tracer = new NonFatalCounter(Long.MAX_VALUE);
            // putIfAbsent settles a race: if another thread stored a counter first, that one is
            // returned and the new one is dropped.
            Object existing = map.putIfAbsent("com.vk.id.tracking.tracer", tracer);
            if (existing != null) {
                return (NonFatalCounter) existing;
            }
        }
        return (NonFatalCounter) tracer;
    }

    private boolean getCrashReportingEnabled() {
        return (Boolean) this.crashReportingEnabled.getValue();
    }

    public static void reportNonFatal(TrackingTracer tracer, Throwable exception) {
        if (tracer.disabled) {
            Log.d("Tracer", "Tracer is disabled");
            return;
        }
        if (!tracer.getCrashReportingEnabled()) {
            return;
        }
        if (tracer.settings.isLimited("CRASH_REPORT")) {
            Log.e("Tracer", "Feature CRASH_REPORT limited");
            return;
        }
        AtomicInteger remaining = tracer.nonFatalBudget.remaining;
        int current;
        // The compare-and-set loop takes one unit of budget without a lock and retries if another
        // thread changed the value in between; at 0 or below the exception is dropped, counted and
        // a follow-up task is posted to the executor.
        do {
            current = remaining.get();
            if (current < 1) {
                Log.d("Tracer", "Can't handle non fatal exception. Max non fatal count is reached.");
                tracer.droppedCount.incrementAndGet();
                ((Executor) tracer.environment.dispatcher.executor).execute(new IndexedRunnable(tracer, 5));
                return;
            }
        } while (!remaining.compareAndSet(current, current - 1));
        ((Executor) tracer.environment.dispatcher.executor).execute(new BoundRunnable(26, tracer, exception));
    }

    public final void writeLog(String message) {
        if (this.disabled) {
            Log.d("Tracer", "Tracer is disabled");
            return;
        }
        HudReadConflict logBuffer = this.logBuffer;
        // Messages are cut to 65,500 characters before they are stored.
        String text = StringTools.take(65500, message);
        LogEntry entry = new LogEntry(System.currentTimeMillis(), text);
        synchronized ((EntryQueue) logBuffer.entries) {
            ((EntryQueue) logBuffer.entries).addLast(entry);
            int size = logBuffer.size;
            // Each entry counts as its length plus 36, so a 100-character message adds 136 to the
            // running size.
            logBuffer.size = text.length() + 36 + size;
            // Evict the oldest entries while the buffer is over its limit
            while (logBuffer.size > 65536) {
                // Eviction runs under the same lock as the append, keeping size in step with the
                // entries; one 65,500-character entry counts 65,536 and so stays.
                LogEntry removed = (LogEntry) ((EntryQueue) logBuffer.entries).removeFirst();
                logBuffer.size -= removed.message.length() + 36;
            }
        }
    }
}
