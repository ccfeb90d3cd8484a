// The arena's event scripts that DispatchLambda's cases 0-11 and 13 run, draw or finish; no other file names them.
package unnamed

import rs.lib.mp.spine.SpineObject
import yo.lib.mp.gl.landscape.arena.BowlObject

/** A scene's script (DispatchLambda's second constructor). */
abstract class ArenaSceneScript : Script()

/** A script of two actors: its first actor's script (DispatchLambda 0). */
interface ArenaScript {
    fun firstActorScript(): ScriptArenaActor
}

/** A script of two actors: its second actor's script (DispatchLambda 1, 7). */
interface FrontArenaScript {
    fun secondActorScript(): ScriptArenaActor
}

/** A sequence of the arena's events: runs a child as its next step (DispatchLambda 2-4, 6, 8, 10). */
abstract class ArenaSequenceScript : Script() {
    fun runChild(child: Script) {
        addChild3(child, null)
    }
}

abstract class ArenaEvent : Script()

abstract class ArenaEncounter : Script()

/** An event that interrupts its second actor's script while that actor's bowl is busy (DispatchLambda 7). */
abstract class InterruptingArenaScript : Script(), FrontArenaScript

/** Grandma's event: grandma, and the actor she is attached to (DispatchLambda 9). */
abstract class GrandmaEvent : Script() {
    abstract val grandma: GaitActor

    abstract fun stage(): GaitActor
}

/** An event that stops when asked (DispatchLambda 11 asks). */
abstract class CanEventImpl : Script() {
    @JvmField
    var stopRequested = false
}

/** A scene's layers: the one its objects are drawn in (DispatchLambda 13 adds the carried actor). */
interface AbductionScene {
    val objectLayer: SceneLayer
}

interface SceneLayer {
    fun content(): DisplayContainer
}

/** An abduction's runner (carrying an actor in its mouth), the actor it rides on, its direction and scene (DispatchLambda 13). */
class AbductionDetails(
    @JvmField val stage: GaitActor,
    @JvmField val runner: BowlObject,
    @JvmField val direction: Int,
    @JvmField val scene: AbductionScene,
)

/** Sets the draw depth (Kotlin callers use the setter). */
fun DisplayObject.setDrawZ(value: Float) {
    drawZ = value
}

/** Whether the bowl is busy: it runs a script (DispatchLambda 7). */
val BowlObject.isBusy: Boolean
    get() = script != null

fun DisplayObject.setVisible(value: Boolean) {
    isVisible = value
}

fun SpineObject.setPlaying(value: Boolean) {
    isPlaying = value
}
