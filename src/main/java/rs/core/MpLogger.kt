package rs.core

/**
 * The app's logger settings: [rd] is the developer debug switch that the scenes, comments and
 * timers read to turn on extra checks, fixed positions and verbose output.
 */
object MpLogger {
    /** Developer debug mode; off unless a debug tool turns it on. */
    var rd: Boolean = false
}
