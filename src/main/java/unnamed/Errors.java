package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * Error helpers: the fail/illegal/require/unreachable family throws the exception its name
 * implies (IllegalStateException, IllegalArgumentException, IndexOutOfBoundsException,
 * NoWhenBranchMatchedException); report, reportFailure, p and log only log the problem as an error,
 * with the values recorded in Diagnostics, and the caller goes on.
 */
public final class Errors {

    private static final String TAG = "Errors";

    private Errors() {
    }

    // ---- state failures: IllegalStateException ----

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** A value that must be there is missing. */
    public static void missingValue(String message) {
        throw new IllegalStateException(message);
    }

    // ---- argument failures: IllegalArgumentException ----

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A requirement on the input failed. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required input value is null. */
    public static void requireNonNull(String message) {
        throw new IllegalArgumentException(message);
    }

    // ---- index ----

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A next element was asked of an iteration that has none. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // ---- branches that can't be reached: NoWhenBranchMatchedException ----

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    // ---- reports: logged, not thrown ----

    /** Logs the problem as an error with the call stack; the caller goes on. */
    public static void report(String message) {
        report(new IllegalStateException(message));
    }

    /** Logs the exception as an error; the caller goes on. */
    public static void report(Throwable error) {
        Log.e(TAG, Diagnostics.withValues(String.valueOf(error)), error);
    }

    /**
     * Logs a broken value as an error: the message followed by the value, with the call stack.
     * Note the order: the value comes first. The caller goes on.
     */
    public static void reportValue(Object value, String message) {
        report(message + value);
    }

    /** Same as report. */
    public static void reportFailure(String message) {
        report(message);
    }

    /** Same as report. */
    public static void p(String message) {
        report(message);
    }

    /** Same as report. */
    public static void log(String message) {
        report(message);
    }
}
