package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's RecomposeScopeImpl copy: d, the block that composes the scope again. */
public final class RestartScope {
    public Function2 d;
}
