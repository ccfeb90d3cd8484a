package unnamed

/**
 * A scene of the grandma's of the one clip named after it: the bike ride on the path behind the
 * house (grandma_bike, node 48), or the clew on the bench at the back of the garden (grandma_clew,
 * node 34: GrandmaAction).
 */
open class GrandmaScript @JvmOverloads constructor(id: String = "grandma_bike", node: Int = 48) : PlaceScene(id, node, Vector2(0f), id)
