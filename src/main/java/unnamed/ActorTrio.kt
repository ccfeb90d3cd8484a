package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** The three storks that fly as one group ("stork" action, ScriptAction2 28): a leader and one at each side. */
class ActorTrio(val arena: VillageArena) {
    fun leader(): BowlObject = arena.storkArea.stork
    fun left(): BowlObject = arena.storkArea.leftStork
    fun right(): BowlObject = arena.storkArea.rightStork
}
