package unnamed

/** When (ms from now) the next street walker with a poster gets it, and who. */
class PostersScheduler {
    @JvmField var nextTime = 0L
    @JvmField var actor: StreetWalker? = null
}
