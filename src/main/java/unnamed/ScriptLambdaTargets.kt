/*
 * Gives scripts and landscape actors short members that forward to existing ones, most of them
 * first casting the actor to a concrete type (GaitActor, BowlObject, DogPet, GiftBox or
 * HandCarrierActor), so calling one on an actor of another type throws ClassCastException. It also
 * declares the small script classes the callers build, most of them a LandscapeScript with only an
 * id, whose counters and flags are plain fields that callers read and write. A per-host gift list
 * and a zone lookup by arena kind complete the set.
 */
package unnamed

import java.util.WeakHashMap
import yo.lib.mp.gl.landscape.actor.LandscapeActor
import yo.lib.mp.gl.landscape.arena.BowlObject

// The scripts ScriptLambda's cases run for, and the actor members they use.

typealias BoneHold = MouthState
typealias GroundPoint = BoneLocation
typealias HomeLocation = ArenaKind

val Script.isCancelled: Boolean get() = cancelled
val Script.isStarted: Boolean get() = started
fun Script.end() = finish()

fun ScriptArenaActor.getDirection(): Int = getDirection2()
fun ScriptArenaActor.setDirection(direction: Int) = setArenaDirection(direction)
fun ScriptArenaActor.setStance(stance: Stance) = actor.setStance(stance)

fun LandscapeActor.getScript(): Script? = script
fun LandscapeActor.scale(): Float = scale
fun LandscapeActor.getDirectionSign(): Int = Directions.sign(direction)
/**
 * The state name is the Stance constant's name in lower case, so renaming a constant changes the
 * state GaitActor is asked for.
 */
fun LandscapeActor.setStance(stance: Stance) = (this as GaitActor).setStateName(stance.name.lowercase())
fun LandscapeActor.setVariant(variant: Int) = (this as GaitActor).setLeadingLeg(variant)
fun LandscapeActor.setAnimation(track: Int, name: String, reset: Boolean, toEnd: Boolean) =
    (this as GaitActor).setAnimation(track, name, reset, toEnd)
fun LandscapeActor.playAction(name: String) = GaitActor.playAnimation(this as GaitActor, name)
fun LandscapeActor.resetAnimation() = (this as GaitActor).resetSkeleton()
fun LandscapeActor.location(): ArenaKind = ArenaKind.of((this as BowlObject).zone)
fun LandscapeActor.placeAt(kind: ArenaKind) = (this as BowlObject).setKind(kind)
fun LandscapeActor.setScreenX(x: Float) {
    this.x = x
}
fun LandscapeActor.projector(): Projector = requireProjector()
/**
 * lazyOf wraps a value that is already read, so the returned Lazy is fixed at the moment of the
 * call and does not follow later visibility changes; read the property again for a fresh value.
 */
val LandscapeActor.visibility: Lazy<Boolean> get() = lazyOf((this as GaitActor).isVisibleInRange)
val LandscapeActor.isSpawned: Boolean get() = (this as BowlObject).spawned
val LandscapeActor.skeleton: rs.lib.mp.spine.SpineObject get() = (this as GaitActor).spine
var LandscapeActor.boneHold: MouthState
    get() = (this as DogPet).mouthState
    set(value) {
        (this as DogPet).mouthState = value
    }
var LandscapeActor.droppedBone: BoneLocation?
    get() = (this as DogPet).boneLocation
    set(value) {
        (this as DogPet).boneLocation = value
    }
var LandscapeActor.wrapState: WrapState
    get() = (this as GiftBox).wrapState
    set(value) {
        (this as GiftBox).wrapState = value
    }
/**
 * The getter returns the first value in the carried map's iteration order, or null when nothing is
 * carried.
 */
var LandscapeActor.carriedItem: HandCarrierActor.CarriedItem?
    get() = (this as HandCarrierActor).carried.values.firstOrNull()
    set(value) {
        (this as HandCarrierActor).carried.clear()
        if (value != null) carried[value.name] = value
    }
fun LandscapeActor.dropItem() {
    val carrier = this as HandCarrierActor
    // Iterating a copy of the keys keeps the loop steady if detachItem changes the map while it
    // runs.
    for (name in carrier.carried.keys.toList()) carrier.detachItem(name)
}

fun Projector.toScreenX(x: Float, z: Float): Float = projectX(x, z)
fun NavMesh.point(index: Int): NavNode = getPoint(index)
val Zone.groundZ: Float get() = worldZ
val Zone.spotLocation: ArenaKind get() = getKind()
fun VillageDoor.model(): VillageDoor = this
var VillageDoor.isOpen: Boolean
    get() = isDoorOpen
    set(value) {
        // updateLight runs on every assignment, including one that leaves the door as it was.
        isDoorOpen = value
        updateLight()
    }

/**
 * Depth-first: the part itself if it is a VillageArena, otherwise the first child subtree that
 * contains one; it gives null when there are no children or no arena is found.
 */
fun LandscapePart.findArena(): VillageArena? = this as? VillageArena ?: children?.firstNotNullOfOrNull { it.findArena() }
/**
 * A landscape with no arena in its tree makes the !! throw NullPointerException; each read builds
 * a new ArenaLocations over the same finder.
 */
val LandscapeHost.locations: ArenaLocations get() = ArenaLocations(root.findArena()!!.zoneFinder)
val LandscapeHost.giftController: GiftController get() = GiftController.of(this)
val LandscapeHost.focusedActor: Any? get() = view.focusedActor.value

/** The arena's zones, found by kind. */
class ArenaLocations(val finder: ZoneFinder) {
    /**
     * The lookup goes by the kind's numeric id.
     */
    fun find(kind: ArenaKind): Zone = finder.find(kind.id)
    val spots: List<Zone> get() = finder.list
}

enum class WrapState { WRAPPED, WAITING_FOR_UNWRAP, UNWRAPPED }

/** A gift lying in the arena. */
open class GiftBox(arena: VillageArena) : BowlObject(arena) {
    @JvmField var wrapState = WrapState.WRAPPED
}

/** The gifts waiting in a landscape to be unwrapped. */
class GiftController {
    val gifts = ArrayList<LandscapeActor>()

    companion object {
        // Weak keys let a host that is no longer referenced elsewhere drop out of the map together
        // with its controller, so the map does not keep the host alive.
        private val byHost = WeakHashMap<LandscapeHost, GiftController>()
        // The first request for a host makes its controller, and every later request for that host
        // returns the same one.
        fun of(host: LandscapeHost): GiftController = byHost.getOrPut(host) { GiftController() }
    }
}

/** A running effect that is let go when its script ends. */
fun interface EffectHandle {
    fun release()
}

object BoneActor {
    @JvmField val SOUNDS = arrayOf("village/bones_1", "village/bones_2", "village/bones_3")
}

object PathOffsets {
    @JvmField val PORCH = Vector2(0f, 0f)
}

open class LoopScript(id: String) : LandscapeScript(id) {
    /**
     * By default the script finishes when a loop completes; subclasses override this to keep
     * looping.
     */
    open fun onLoopComplete() = finish()
}

class WalkCycleScript(id: String) : LandscapeScript(id) {
    var cycleCount = 0
    var maxCycles = -1
    var maxDistance = Float.NaN
    var startX = 0f

    fun walker(): BowlObject = actor as BowlObject
    fun stop() = finish()
    /**
     * Plays the walk clip again on the actor, which walker requires to be a BowlObject.
     */
    fun repeat() = GaitActor.playAnimation(walker(), "walk")
}

class TurnBackScript(id: String) : LandscapeScript(id)
class LeapScript(id: String) : LandscapeScript(id)

class ChainScript(id: String) : LandscapeScript(id) {
    var isDisposed = false

    override fun dispose() {
        // The flag is set before the base disposal, so code running inside super.dispose already
        // sees it as true.
        isDisposed = true
        super.dispose()
    }
}

class FollowUpScript(val kind: Int = 0) : LandscapeScript("followUp") {
    /** Readies the script before it is run; there is nothing to ready. */
    fun prepare() {
    }
}
class WalkOnScript(id: String) : LandscapeScript(id)
class LinkedScript(val owner: Script) : LandscapeScript("linked")
/** The dog takes out its bone, holds it and puts it away (its bone clips), then the script ends. */
class BoneScript(id: String) : LandscapeScript(id) {
    override fun runScene() {
        // The steps run in queue order: start clip, HoldItemCommand with bone_1, end clip, then a
        // HoldItemCommand with no item name.
        ScriptArenaActor.queueCommand(this, "scene/digs/bone_start", 6)
        Script.enqueueScript(this, HoldItemCommand("bone_1", 0))
        ScriptArenaActor.queueCommand(this, "scene/digs/bone_end", 6)
        Script.enqueueScript(this, HoldItemCommand("", 0))
        // advance is called only once all four steps are queued.
        advance()
    }
}

class EffectsScript(id: String) : LandscapeScript(id) {
    val handlers = LinkedHashMap<String, EffectHandle>()
}

open class SoundingScript(id: String) : LandscapeScript(id) {
    fun soundPlayer(): SoundPlayer = soundContext()
}

class BoneSoundScript(id: String) : SoundingScript(id)

class StepSoundScript(id: String) : SoundingScript(id) {
    companion object {
        @JvmField val SOUNDS: Array<String> = VillageArena.GRASS_STEP_SOUNDS
    }
}

class RunAwayScript : LandscapeScript("runAway") {
    var isDetached = false
}

open class PairedScript(id: String, val partner: LandscapeActor) : LandscapeScript(id) {
    fun parent(): Script = parent
    fun partner(): LandscapeActor = partner
}

class ChaseScript(id: String, partner: LandscapeActor) : PairedScript(id, partner)
class FleeScript(id: String, partner: LandscapeActor) : PairedScript(id, partner)
class VisibilityWaitScript(id: String) : LandscapeScript(id)

class LoopCountScript(id: String, val actions: Array<String>) : LandscapeScript(id) {
    var loopCount = 0
    var nextAction: String? = null

    /**
     * Gives null when actions is empty; every pick is independent, so the same action can come up
     * twice in a row.
     */
    fun pickNextAction(): String? = actions.randomOrNull()
}

class GiftDropScript(id: String, val anchor: LandscapeActor) : LandscapeScript(id) {
    fun context(): LandscapeActor = actor

    companion object {
        @JvmField val DROP_OFFSET = Vector2(0f, 0f)
        @JvmField val DROP_LOCATION = ArenaKind.GRASS
    }
}

class GiftScript(id: String) : LandscapeScript(id)

class FlipEventScript(id: String) : LandscapeScript(id) {
    /**
     * The flag is kept on the actor rather than on the script, and the actor must be a
     * HandCarrierActor.
     */
    fun setFlipPending(pending: Boolean) {
        (actor as HandCarrierActor).flipPending = pending
    }
}

class DropItemScript(id: String) : LandscapeScript(id)
class GrandpaCheckScript(id: String) : LandscapeScript(id)

class PorchScript(id: String) : LandscapeScript(id) {
    /**
     * The house and the nav mesh are both reached through the actor's village.
     */
    fun house(): HousePart = (actor as BowlObject).village.getHouse()
    fun path(): NavMesh = (actor as BowlObject).village.landscapeHelper.navMesh
}

class ResetAnimationScript(id: String) : LandscapeScript(id)
class FaceRightScript(id: String) : LandscapeScript(id)
/** The mushroom picking whose mushroom ScriptLambda 28 puts away is the grandpa's MushroomScene. */
typealias MushroomScript = MushroomScene

class RunAwayStarterScript(id: String) : LandscapeScript(id) {
    fun runner(): BowlObject = actor as BowlObject
}

/**
 * The starter it is built with stays available to the run-around step, so the runner can be
 * reached through starter.runner().
 */
class RunAroundScript(val starter: RunAwayStarterScript) : LandscapeScript("runAround")
