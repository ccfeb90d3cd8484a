package unnamed

/** What a lazy list's semantics scroll (a copy of Compose's LazyLayoutSemanticState). */
interface ListSemanticState {
    suspend fun scrollToItem(index: Int)
}
