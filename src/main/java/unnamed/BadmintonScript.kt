package unnamed

/** Two actors play badminton on arenaKind; this one plays the given side against partnerName. */
class BadmintonScript(id: String, val partner: Any?) : ScriptArenaActor(id) {
    var arenaKind: Any = ArenaKind.GRASS
    var partnerName = ""
    var side = 1
    var name = id
    var repeat = false
}
