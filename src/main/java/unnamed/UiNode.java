package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ui's ComposeUiNode, as ContentLambda touches its companion before it makes a node. */
public final class UiNode {
    private UiNode() {
    }

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
