package unnamed;

/** A coroutine context of the copied coroutine code: elements found by key, joined with plus. */
public interface CoroutineContext extends ScopeContext<CoroutineContextKey, CoroutineContext> {
    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);

    ContextElement get(CoroutineContextKey key);

    Object fold(CoroutineFunction operation, Object initial);
}
