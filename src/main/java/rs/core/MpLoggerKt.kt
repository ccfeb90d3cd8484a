package rs.core

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The rs.core logging functions as static methods for Java callers (`MpLoggerKt.p(...)`) and for
 * Kotlin code that names the class; everything goes to android.util.Log. The same functions for
 * `import rs.core.p` and the like are in MpLoggerFunctions.kt.
 */
object MpLoggerKt {
    /** Tag of the messages logged without one. */
    private const val TAG = "rs"

    /** Debug print of a message. */
    @JvmStatic
    fun p(message: String?) {
        Log.d(TAG, message.toString())
    }

    /** Debug print of a message under a tag. */
    @JvmStatic
    fun p(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.toString())
    }

    /** Logs a message at info level. */
    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message.toString())
    }

    /** Logs a message at info level under a tag. */
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.i(tag ?: TAG, message.toString())
    }

    /** Debug message under a tag. */
    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.toString())
    }

    /** Info message under a tag. */
    @JvmStatic
    fun logTagged(tag: String?, message: String?) {
        Log.i(tag ?: TAG, message.toString())
    }

    /** Logs a serious problem that the code goes on after. */
    @JvmStatic
    fun severe(message: String?) {
        Log.e(TAG, message.toString())
    }

    /** Logs a caught exception with its stack trace; the code goes on after it. */
    @JvmStatic
    fun severe(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    /** The exception's printed stack trace (its class, message, frames and causes); "" for null. */
    @JvmStatic
    fun formatStackTrace(error: Throwable?): String {
        if (error == null) {
            return ""
        }
        val writer = StringWriter()
        PrintWriter(writer).use { error.printStackTrace(it) }
        return writer.toString()
    }


    /** Logs a warning. */
    @JvmStatic
    fun warn(message: String?) {
        Log.w(TAG, message.toString())
    }

    /** Logs a warning made of the message followed by the value. */
    @JvmStatic
    fun warn(message: String?, value: Any?) {
        Log.w(TAG, message + value)
    }

    /** Note the order: the value comes first, then the message it is appended to. */
    @JvmStatic
    fun warnValue(value: Any?, message: String?) {
        Log.w(TAG, message + value)
    }

    /**
     * Logs an error made of the message followed by the value; a Throwable value is logged with
     * its stack trace. The code goes on after it.
     */
    @JvmStatic
    fun error(message: String?, value: Any?) {
        if (value is Throwable) {
            Log.e(TAG, message.toString(), value)
        } else {
            Log.e(TAG, message + value)
        }
    }

    /** Logs a serious problem made of the message followed by the value; the code goes on. */
    @JvmStatic
    fun severe(message: String?, value: Any?) {
        Log.e(TAG, message + value)
    }

    /**
     * A condition that must hold failed in a release build: logged as an error with its name and
     * details, and the code goes on.
     */
    @JvmStatic
    fun analyticsAssert(name: String?, details: String?) {
        Log.e(TAG, "assert failed: $name, $details")
    }
}
