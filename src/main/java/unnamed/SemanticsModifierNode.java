package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's semantics modifier node copy: U applies the node's semantics to the receiver; V, whether descendants merge theirs. */
public interface SemanticsModifierNode {
    void U(SemanticsPropertyReceiver receiver);

    boolean V();
}
