/*
 * One main-thread coroutine context, built once when the class loads and shared as a ScopeContext.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/** The main-thread scope: kotlinx.coroutines MainScope(). */
public final class MainScope {
    public static final ScopeContext main = new KotlinScopeContext(CoroutineScopeKt.MainScope().getCoroutineContext());
}
