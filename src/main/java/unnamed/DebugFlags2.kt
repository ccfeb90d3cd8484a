package unnamed

/** The debug switch (DebugFlags.enabled), as Kotlin callers read it. */
object DebugFlags2 {
    val enabled: Boolean
        get() = DebugFlags.enabled
}
