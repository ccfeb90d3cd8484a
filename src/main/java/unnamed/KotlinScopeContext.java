/*
 * Wraps one coroutine context as both a ScopeContext and a CoroutineScope; key lookups and
 * getCoroutineContext both read that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A kotlinx.coroutines scope over a coroutine context. */
public class KotlinScopeContext implements ScopeContext<CoroutineContext.Key, CoroutineContext>, CoroutineScope {
    public final CoroutineContext context;

    public KotlinScopeContext(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public Object get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public ScopeContext plus(CoroutineContext other) {
        // Returns a new scope over the merged context; this scope keeps its own context, since the
        // field is final.
        return new KotlinScopeContext(context.plus(other));
    }
}
