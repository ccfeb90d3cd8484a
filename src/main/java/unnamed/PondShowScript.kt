package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * A creature of the village pond shows itself: it comes up at the pond's depth (1000; at
 * viewShare of the view's width: GUESSED place, the pond's art that would give it is missing)
 * with its rise clip, looks around for upMs with its idle clip, dives with its dive clip, and the
 * script ends.
 */
open class PondShowScript(
    id: String,
    val riseClip: String,
    val idleClip: String,
    val diveClip: String,
    val viewShare: Float,
) : ScriptArenaActor(id) {
    /** How long it stays up, in ms. */
    var upMs = 4000L
    var left = 0L
    /** 0 up and looking around, 1 diving. */
    var phase = 0

    override fun onBegin() {
        val creature = getActor() as BowlObject
        val projector = creature.requireProjector()
        creature.setWorldZ(POND_Z)
        creature.setWorldY(0.0f)
        creature.setWorldX(projector.unprojectX(creature.landscapeView.width * viewShare, POND_Z))
        SpineActor.playAnimation(creature, 0, riseClip, false, false, 0.0f, 0.0f, 216)
        SpineActor.playAnimation(creature, 0, idleClip, true, true, 1.0f, 0.0f, 16)
        phase = 0
        left = upMs
        rs.core.MpLoggerKt.log(creature.name + ": rises from the pond")
    }

    override fun updateTimer(dt: Long) {
        if (dt <= 0L || finishing || !running) {
            return
        }
        left -= dt
        if (left > 0L) {
            return
        }
        val creature = getActor() as BowlObject
        if (phase == 0) {
            phase = 1
            left = DIVE_MS
            SpineActor.playAnimation(creature, 0, diveClip, false, false, 0.0f, 0.0f, 216)
            rs.core.MpLoggerKt.log(creature.name + ": dives")
        } else {
            // Under water again: hidden until it next comes up.
            creature.hideUntilPlaced()
            finish()
        }
    }

    companion object {
        const val POND_Z = 1000.0f
        const val DIVE_MS = 1500L
    }
}
