// Stands in for Compose runtime's (androidx.compose.runtime, not served for Android) PlatformOptimizedCancellationException: a CancellationException with its message and no stack trace.
package androidx.compose.runtime.internal;

import java.util.concurrent.CancellationException;

public abstract class PlatformOptimizedCancellationException extends CancellationException {
    public PlatformOptimizedCancellationException(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
