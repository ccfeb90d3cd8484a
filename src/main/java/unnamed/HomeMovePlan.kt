package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** Where an actor is put before it walks home: target area, facing, speed and x/z offsets. */
class HomeMovePlan(val kind: Int) {
    var target: Any = ArenaKind.HOME
    var mode = 0
    var direction = 1
    var speed = 0f
    var offsets = arrayOf(0f, 0f)
    var autoStart = false
    var autoFinish = false

    fun applyTo(actor: BowlObject) {
        actor.setKind(target)
        actor.setDirection(direction)
        actor.setWorldX(actor.worldX + offsets[0])
        actor.setWorldZ(actor.worldZ + offsets[1])
    }
}
