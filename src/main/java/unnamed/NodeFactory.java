package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a layout node (ComposeUiNode's Constructor), as a composer's createNode takes it. */
public interface NodeFactory extends Function0 {
}
