package unnamed

import kotlin.random.Random
import yo.lib.mp.gl.landscape.arena.BowlObject

// The dog's scripts (DogHowlScript, KennelLifeScript) and what they call, under their names.

typealias DisplayActor = GaitActor
typealias PlayAnimationCommand = SpineAnimationAction
typealias AnimationMoveCommand = AnimationCommand

/** The howl's track: its events play the howl sounds (DogHowlListener). */
fun AnimationCommand(owner: DelayedScript, animation: String) = SpineTrackListener(owner, animation)
/** The idle played under the next steps: a looping one goes on on its track, the step is done once it started. */
fun IdleCommand(animation: String, mask: Int): AnimationCommand = object : AnimationCommand(animation, mask) {
    override fun doStart() {
        super.doStart()
        if (loop) finish()
    }
}
fun PoseCommand(pose: PoseType, mask: Int) = DogChangePoseAction(pose)

fun LandscapeScript.setPose(pose: PoseType) = (actor as SpineCharacter).setPose(pose)
/** The actor back as when it first appeared, and on the scene (spawned: the walks that follow need it). */
fun LandscapeScript.resetState() = (actor as BowlObject).spawn()
fun LandscapeScript.path(): NavMesh = (actor as BowlObject).village.landscapeHelper.navMesh
fun LandscapeScript.random(): Random = Random
fun LandscapeScript.landscapeState(): Messenger = scheduler
fun LandscapeScript.initializeSlots() {
    val actor = actor as GaitActor
    actor.onInit()
    actor.isInitialized = true
}

fun Messenger.isOn(name: String) = hasTrack(name)
fun SpineCharacter.setPoseSafe(pose: PoseType) = setPose(pose)
fun DogPet.isOvercast() = isHeavyPrecipitation()
fun SoundPool.getSound(name: String) = Sound(name).also { it.pool = this }

object WorldPoints {
    /** The kennel's place in the yard (x, z): GUESS. */
    @JvmField val kennel = Vector2(-400f, 1220f)
}

/** Puts the item (a "mouth" attachment; "" = nothing) into the dog's mouth. */
class HoldItemCommand(val item: String, mask: Int) : PoseAction() {
    override fun execute() {
        val dog = targetActor as DogPet
        dog.mouthState = if (item.isEmpty()) MouthState.NONE else MouthState.BONE
        dog.spineObject.setAttachment("mouth", item)
        complete()
    }
}

/** The dog sits through one sit idle (or scratching), then its script is asked to stand it up. */
class SitIdleCommand(val owner: LandscapeScript, scratch: Boolean) :
    SpineAnimationAction((if (scratch) DogPet.sitScratchAnimations else DogPet.sitIdleAnimations).random()) {
    override fun finish() {
        super.finish()
        owner.tryStandUp()
    }
}

/** Steps of the dog's scripts: 10 = the dog holds its bone; 9, 13 = its mouth is empty again. */
class DogScriptStep(val script: LandscapeScript, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any {
        (script.actor as DogPet).mouthState = if (kind == 10) MouthState.BONE else MouthState.NONE
        return Unit
    }
}

/** Steps of the kennel scripts: 11 = the dog is in its kennel, 10 = it has come out. */
class KennelScriptStep(val script: LandscapeScript, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any {
        (script.actor as DogPet).isInKennel = kind == 11
        return Unit
    }
}

/** The dog stays at its kennel while the rain is heavy (going in first unless inside). */
class KennelOvercastScript : LandscapeScript("ScriptKennelOvercast") {
    var inside = false

    override fun runScene() {
        if (!inside) {
            ScriptArenaActor.queueCommand(this, "kennel/in_right", 6)
            enqueueCallback(KennelScriptStep(this, 11))
        }
    }

    override fun chooseNextPose() {
        if ((actor as DogPet).isOvercast()) waitFor(1000L) else finish()
    }
}

/** The dog sleeps at its kennel through the night, or until timeoutMs (TimeUtils.now() time) when set. */
class KennelNightScript : LandscapeScript("ScriptKennelNight") {
    var inside = false
    var timeoutMs = -1L

    override fun runScene() {
        setPose(PoseType.LIE)
    }

    override fun chooseNextPose() {
        val over = if (timeoutMs != -1L) TimeUtils.now() > timeoutMs else !(actor as DogPet).isNight()
        if (over) finish() else waitFor(1000L)
    }
}

/** The dog lies down facing direction for a while, then goes back to its kennel life. */
class KennelRestScript : LandscapeScript("ScriptKennelRest") {
    var direction = 1

    override fun runScene() {
        (actor as DogPet).direction = direction
        Script.enqueueScript(this, DogChangePoseAction(PoseType.LIE))
        waitFor(10000L)
        advance()
    }

    override fun onEnd() {
        // Cut short (the dog going, or given another script), it starts nothing.
        if (!cancelled) {
            (actor as DogPet).runScript(KennelLifeScript())
        }
    }
}
