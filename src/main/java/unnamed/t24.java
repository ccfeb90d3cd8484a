package unnamed;

import kotlin.jvm.functions.Function2;

/** (t24) Compose's RecomposeScopeImpl copy: d, the block that composes the scope again. */
public final class t24 {
    public Function2 d;
}
