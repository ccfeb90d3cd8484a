package unnamed

/**
 * The thread controller of the calling thread, which owns the display objects made on it (the main
 * looper's controller when the display tree is built on the main thread); null on a thread with
 * no controller.
 */
fun getT(): ThreadController? = ThreadControllerHolder.current()
