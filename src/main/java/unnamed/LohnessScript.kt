package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * The lake monster rises from the water and dives back: it comes up in the village pond (at the
 * pond's depth, 1000, in the middle of the view: GUESSED place, the pond's art that would give it
 * is missing) with "up_1", looks around for a while ("idle_1") and dives with "down_1"; then the
 * script ends and the monster waits for its next time (LohnessActor.doScriptFinish).
 */
open class LohnessScript : ScriptArenaActor("lohness") {
    /** How long it stays up, in ms. */
    var upMs = 4000L
    var left = 0L
    /** 0 rising and looking around, 1 diving. */
    var phase = 0

    override fun onBegin() {
        val monster = getActor() as BowlObject
        val projector = monster.requireProjector()
        monster.setWorldZ(POND_Z)
        monster.setWorldY(0.0f)
        monster.setWorldX(projector.unprojectX(monster.landscapeView.width / 2.0f, POND_Z))
        SpineActor.playAnimation(monster, 0, "up_1", false, false, 0.0f, 0.0f, 216)
        SpineActor.playAnimation(monster, 0, "idle_1", true, true, 1.0f, 0.0f, 16)
        phase = 0
        left = upMs
        rs.core.MpLoggerKt.log("lohness: rises from the pond")
    }

    override fun updateTimer(dt: Long) {
        if (dt <= 0L || finishing || !running) {
            return
        }
        left -= dt
        if (left > 0L) {
            return
        }
        val monster = getActor() as BowlObject
        if (phase == 0) {
            phase = 1
            left = DIVE_MS
            SpineActor.playAnimation(monster, 0, "down_1", false, false, 0.0f, 0.0f, 216)
            rs.core.MpLoggerKt.log("lohness: dives")
        } else {
            finish()
        }
    }

    companion object {
        const val POND_Z = 1000.0f
        const val DIVE_MS = 1500L
    }
}
