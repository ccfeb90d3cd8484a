package unnamed

/** The debug switch (DebugFlags.enabled), as Kotlin callers read it. */
object DebugMode {
    val enabled: Boolean
        get() = DebugFlags.enabled
}
