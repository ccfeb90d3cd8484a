/** Top-level logging functions of rs.core for Kotlin callers (`import rs.core.p`); see MpLoggerKt. */
package rs.core

/** Debug print of a message. */
fun p(message: String?) = MpLoggerKt.p(message)

/** Debug print of a message under a tag. */
fun p(tag: String?, message: String?) = MpLoggerKt.p(tag, message)

/** Logs a message at info level. */
fun log(message: String?) = MpLoggerKt.log(message)

/** Logs a message at info level under a tag. */
fun log(tag: String?, message: String?) = MpLoggerKt.log(tag, message)

/** Logs a serious problem that the code goes on after. */
fun severe(message: String?) = MpLoggerKt.severe(message)

/** Logs a caught exception with its stack trace; the code goes on after it. */
fun severe(error: Throwable) = MpLoggerKt.severe(error)
