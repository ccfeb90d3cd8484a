/*
 * Static handles that create a Compose UI layout node and set its measure policy, composition
 * locals, key hash and modifier through ComposeUiNode.Companion's functions.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** ui's ComposeUiNode constructor and setters, as ContentLambda emits a layout node with them. */
public final class ComposeNode {
    private ComposeNode() {
    }

    /**
     * Each call returns a new node from the companion's constructor function.
     */
    public static final NodeFactory factory = () -> ComposeUiNode.Companion.getConstructor().invoke();

    /**
     * The arguments arrive untyped and are cast here, so a node or value of the wrong type fails
     * with ClassCastException.
     */
    public static final ReconcileBlock setMeasurePolicy = (node, policy) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) policy);

    public static final ReconcileBlock setLocals = (node, locals) ->
            ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) locals);

    /**
     * The hash must arrive boxed as an Integer to pass the cast.
     */
    public static final ReconcileBlock setHash = (node, hash) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);

    public static final ReconcileBlock setModifier = (node, modifier) ->
            ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (Modifier) modifier);
}
