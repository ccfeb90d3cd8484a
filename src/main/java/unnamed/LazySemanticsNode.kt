package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The semantics node of a lazy list (a copy of Compose's LazyLayoutSemanticsModifierNode): its item
 * provider, the state it scrolls, and the scope it scrolls in.
 */
class LazySemanticsNode(
    @JvmField val itemsProvider: () -> ItemProvider,
    @JvmField val state: ListSemanticState,
    val scope: CoroutineScope,
) : ElementState()
