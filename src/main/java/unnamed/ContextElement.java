package unnamed;

/** An element of a CoroutineContext; FrameDispatcher's frame clock is one, under its key (an ElementContext element). */
public interface ContextElement extends BinderContext {
}
