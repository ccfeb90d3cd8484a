/*
 * Acts as one callback type whose behavior is chosen by kind. Kinds 0 and 1 flush the owner's
 * activity after casting the argument to String, and kind 1 also accepts null. Kind 2 requires a
 * BowlArena and runs a reaction script, seeded with step 0, on the owner. Any other kind treats
 * the argument as a TrackEvent and plays a sound only when a name is chosen.
 */
package unnamed

import rs.lib.mp.spine.TrackEvent
import yo.lib.mp.gl.landscape.arena.BowlArena

class SoundTrackListener(val owner: Pet, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val id = p1 as String
                owner.flushActivity()
            }
            1 -> {
                val id = p1 as String?
                owner.flushActivity()
            }
            2 -> {
                p1 as BowlArena
                val script = ReactionScript()
                script.enqueueCallback(ReactionScriptStep(script, 0))
                owner.runScript(script)
            }
            else -> {
                val village = owner.village
                val event = p1 as TrackEvent
                // Only events of type 5 named "snd" are handled; in winter a random snow step
                // sound is chosen.
                if (event.type == 5 && event.name == "snd") {
                    var name: String? = null
                    if (owner.context.model.season.id == "winter") {
                        name = VillageArena.SNOW_STEP_SOUNDS.random()
                    } else if (owner.arenaKind != ArenaKind.ROAD) {
                        val zoneFinder = village.zoneFinder
                        if (owner.worldZ > zoneFinder.bounds.far - 100.0f) {
                            owner.worldZ
                            village.zoneFinder.bounds.far
                        }
                    }
                    if (name != null) {
                        AudioPlayer.play(owner.soundController, name, 0.0f, 6)
                    }
                }
            }
        }
    }
}
