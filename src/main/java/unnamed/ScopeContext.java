package unnamed;

/**
 * A coroutine context of the copied coroutine code: elements found by key, contexts joined with
 * plus. KotlinScopeContext is the one over a kotlinx.coroutines context.
 */
public interface ScopeContext<K, C> {
    Object get(K key);

    ScopeContext plus(C context);
}
