package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets a value on a layout node (one of ComposeUiNode's setters), as a composer applies it. */
public interface ReconcileBlock extends Function2 {
}
