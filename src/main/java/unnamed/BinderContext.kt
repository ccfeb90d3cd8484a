package unnamed

/** An element of an ElementContext, under its key (a Kotlin interface so that FrameDispatcher's `key` property overrides it). */
interface BinderContext : ElementContext {
    val key: ElementKey
}
