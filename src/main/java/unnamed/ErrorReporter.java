package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Error reporting with context: putExtra/putValue/setValue record values (in Diagnostics) that
 * the next report logs with the error; report only logs, the caller goes on. The lateinit helpers
 * (fail, uninitialized, throwUninitialized...) throw UninitializedPropertyAccessException for the
 * named property; illegalState/illegalArgument throw; areEqual/equal/same compare with equals.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    // ---- context for the next report ----

    public static void putExtra(String key, String value) {
        Diagnostics.putString(key, value);
    }

    public static void putValue(String key, String value) {
        Diagnostics.putString(key, value);
    }

    /** Note the order: the value comes first, then the key. */
    public static void setValue(long value, String key) {
        Diagnostics.putNumber(value, key);
    }

    // ---- reports: logged, not thrown ----

    /** Logs the problem as an error with the call stack; the caller goes on. */
    public static void report(String message) {
        report(new IllegalStateException(message));
    }

    /** Logs the exception as an error with the recorded context; the caller goes on. */
    public static void report(Throwable error) {
        Log.e(TAG, Diagnostics.withValues(String.valueOf(error)), error);
    }

    // ---- lateinit properties read before they were set ----

    public static void fail(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void uninitialized(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    private static UninitializedPropertyAccessException uninitializedProperty(String propertyName) {
        return new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    // ---- failures ----

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // ---- equality, null-safe ----

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ---- streams ----

    /** Reads the stream to its end and returns all its bytes; the stream is left open. */
    public static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
        byte[] buffer = new byte[8192];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        return output.toByteArray();
    }
}
