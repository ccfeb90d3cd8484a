package unnamed

/**
 * Two actors play badminton on arenaKind; this one plays the given side against partnerName: on
 * the grass before the house (node 54) it plays the game's clip, then goes home.
 */
class BadmintonScript(id: String, val partner: Any?) : PlaceScene(id, 54, Vector2(0f), id) {
    var arenaKind: Any = ArenaKind.GRASS
    var partnerName = ""
    var side = 1
    var name = id
    var repeat = false
}
