package unnamed;

import rs.core.MpLoggerKt;

/**
 * An observable value: value holds the current value, set/update change it and tell onChange
 * listeners when it differs. The static members report errors and log lines for callers that use
 * the class as their logger.
 */
public class Logger2<T> {
    public T value;
    public final Signal onChange = new Signal(false);
    public boolean disposed;

    public Logger2(T initial) {
        this.value = initial;
    }

    public final T getValue() {
        return value;
    }

    public final void set(T newValue) {
        if (ErrorReporter.areEqual(value, newValue)) {
            return;
        }
        value = newValue;
        onChange.dispatch(newValue);
    }

    public final void setValue(T newValue) {
        set(newValue);
    }

    public final void update(T newValue) {
        set(newValue);
    }

    public final void add(Object listener) {
        onChange.add(listener);
    }

    public final void remove(Object listener) {
        onChange.remove(listener);
    }

    public final void removeObserver(Object listener) {
        onChange.remove(listener);
    }

    public final void dispose() {
        disposed = true;
        onChange.clear();
    }

    /** Disposes the value, and the value too when it is closeable. */
    public final void close() {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
        dispose();
    }

    public static void error(String message) {
        Errors.illegalState(message);
    }

    public static void fail(String message) {
        Errors.fail(message);
    }

    public static void failWith(String message) {
        Errors.illegalState(message);
    }

    public static void warn(String message) {
        Errors.illegalArgument(message);
    }

    public static void report(String message) {
        Errors.report(message);
    }

    public static void reportError(String message) {
        Errors.report(message);
    }

    public static void unreachable() {
        Errors.unreachable();
    }

    public static void log(String message) {
        MpLoggerKt.p(message);
    }

    public final void addObserver(Object listener) {
        onChange.add(listener);
    }
}
