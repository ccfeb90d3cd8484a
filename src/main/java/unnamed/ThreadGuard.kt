package unnamed

/** Checks that the caller runs on the thread of its thread controller. */
object ThreadGuard {
    @JvmStatic
    fun check() {
        (ThreadControllerHolder.current() as ThreadController).checkThread()
    }
}
