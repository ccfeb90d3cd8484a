/*
 * Adapts a plain Executor into a kotlinx coroutine dispatcher that also supports delays. Dispatch
 * runs blocks on the executor. When the executor rejects a block, a cancellation is reported to
 * the coroutine context and the block is sent to Dispatchers.IO instead. Delays and timeouts use
 * the executor's own scheduling when it is a ScheduledExecutorService; otherwise, or when
 * scheduling is rejected, they fall back to the kotlinx default delay. Two instances are equal
 * exactly when they wrap the same executor object, and close shuts the executor down when it is an
 * ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            // The cached reflective method is invoked with true, but only on a
            // ScheduledThreadPoolExecutor and only when the cache holds a method.
            if (scheduledThreadPoolExecutor != null && (method = ReflectionCache.removeOnCancelPolicy) != null) {
                // Any throwable from this call is caught and ignored, so construction never fails
                // here.
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final Object delay(long timeMillis, Continuation continuation) {
        // The default Delay implementation suspends the caller and schedules its resume through
        // scheduleResumeAfterDelay below.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture rTask = null;
        // A non-scheduled executor, or a rejected schedule, falls back to
        // kotlinx's default delay. The timeout still fires, and a rejection is reported first.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                // The timeout block itself is scheduled, in milliseconds, on the executor.
                rTask = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ExceptionReporter.reportRejected(context, JsonUtils.cancellationException("The task was rejected", e));
            }
        }
        // A successful schedule is returned wrapped in a FutureDisposableHandle around the future.
        if (rTask != null) {
            return new FutureDisposableHandle(rTask);
        }
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ScheduledFuture rTask;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // This runnable, built around this dispatcher and the continuation, is what the
            // scheduler runs once timeMillis has passed.
            ResumeRunnable resumeRunnable = new ResumeRunnable(this, 8, continuation, false);
            CoroutineContext context = continuation.getContext();
            try {
                rTask = scheduledExecutorService.schedule(resumeRunnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ExceptionReporter.reportRejected(context, JsonUtils.cancellationException("The task was rejected", e));
                rTask = null;
            }
        } else {
            rTask = null;
        }
        if (rTask != null) {
            // On success, a FutureCancellationHandler around the scheduled future is registered as
            // the continuation's cancellation handler.
            continuation.invokeOnCancellation(new FutureCancellationHandler(rTask, 0));
        } else {
            // With no scheduled task, the default delay takes over the resume, so the coroutine
            // still wakes after timeMillis.
            DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            // Other executor types are left running.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses executor identity, not the executor's own equals.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the identity test in equals, so equal dispatchers always hash
        // alike.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            ExceptionReporter.reportRejected(context, JsonUtils.cancellationException("The task was rejected", e));
            // The rejected block still runs, on the IO dispatcher.
            CoroutineDispatcher io = Dispatchers.getIO();
            io.dispatch(context, block);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
