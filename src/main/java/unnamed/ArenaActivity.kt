package unnamed

import yo.lib.mp.gl.landscape.actor.LandscapeActor
import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * An animal's activity in the arena: it answers requests (handleRequest, also as the script's
 * commands), sends the animal off (leave) and, each time its queue runs empty, takes the next step
 * (next), or first the step left for when the running child is done (whenDone).
 */
open class ArenaActivity(id: String) : ScriptArenaActor(id) {
    var removeMarkersOnFinish = true
    val markers = HashSet<Int>()
    private var afterChild: (() -> Unit)? = null

    open fun handleRequest(id: String): EventResult = EventResult.PASS

    open fun leave(): Boolean = false

    open fun next() {
    }

    override fun handleCommand(command: String): EventResult = handleRequest(command)

    override fun onUpdate() {
        val step = afterChild
        if (step != null) {
            afterChild = null
            step()
        } else {
            next()
        }
    }

    override fun onFinish() {
        if (removeMarkersOnFinish) markers.clear()
    }

    fun hasMarker(marker: Int) = marker in markers

    /** Turns the actor the way it faces now, so that the script and the actor agree. */
    fun orient() = setArenaDirection(getActor().getDirection())

    fun children() = ScriptList(listOfNotNull(subScript))

    /** Before the activity runs (ufo_cow's leaveScene), the child waits in its queue. */
    fun startChild(script: Script, onFinish: ActionHandler?) = if (running) runSubScript(script, onFinish)
        else { onFinish?.let { script.setFinishCallback(it) }; Script.enqueueScript(this, script) }

    fun whenDone(step: () -> Unit) {
        afterChild = step
    }

    fun pause(millis: Long) = sleep(millis)

    fun landArena(): VillageArena = (getActor() as BowlObject).arena

    fun currentSeason(): String = getLandscapeView().getContext().model.season.getId()

    /** The X range (min, max) the animal walks in. */
    fun walkRange() = Vector2(-600f, 600f)

    open fun wanderCow(): Script = WalkAroundScript(0)

    /** Sends the animal into the arena of the kind, walking off its edge in the direction. */
    fun moveToArena(kind: ArenaKind, direction: Int, onFinish: ActionHandler?) {
        val actor = getActor() as BowlObject
        actor.setLocation(kind)
        actor.setDirection(direction)
        startChild(ScriptGoCommand(BowlObject.edgeWorldX(actor, direction, 0)), onFinish)
    }
}

/** The scripts a script runs now. */
class ScriptList(val items: List<Script>)

typealias Cow = Sprite

typealias MilkingTarget = GrandmaActor

/** The cow is busy while it cannot take a request. */
fun Sprite.isBusy() = isBlocked()

fun Sprite.isInteracting() = isBlocked()

/** The cow comes back in the day only. */
fun Sprite.canReturn() = !isNight()

/** Where the cow stands to be milked. */
fun Sprite.milkingX() = MILKING_X

const val MILKING_X = -420f

fun Sprite.prepareFor(activity: String) = setSpawned(true)

fun Sprite.prepareLeave() = setSpawned(true)

val Sprite.isAdded: Boolean get() = parent != null

fun Sprite.addToArena() = arena.getChildRoot().addChild(this)

fun Sprite.setArena(kind: ArenaKind) = setLocation(kind)

fun Sprite.placeInArena() = applyDefaultPosition()

fun Sprite.actorScale() = scale

fun VillageArena.stage() = this

val VillageArena.milkingTarget: Any? get() = grandma

val VillageArena.arenas: ArenaAreas get() = ArenaAreas(this)

val ArenaAreas.home: ArenaAreas.Area get() = Area(ArenaKind.GRASS)

val ArenaAreas.road: ArenaAreas.Area get() = roadArea

fun VillageArena.currentScene() = SceneModel(this)

/** The actors that lead an animal, by the animal's name. */
class ArenaGuides {
    val byName = HashMap<String, ArenaGuide>()

    fun find(name: String?): ArenaGuide? = byName[name]
}

/** An actor leading an animal; mode 3: it herds the animal along. */
class ArenaGuide(val actor: BowlObject, var herdMode: Int) {
    val directionSign: Int get() = actor.getDirectionSign()

    fun mode() = herdMode
}

/** Runs one action on the actor, then the scripts added to it, in turn (ArenaActionHandler's sequences: mode, name). */
open class ActionScript(val action: ControllerBase?, id: String = "action") : ScriptArenaActor(id) {
    var isExclusive = false
    var mode = 0
    var name: String? = null
    val steps = ArrayList<Script>()

    fun add(script: Script, options: Any?) {
        steps.add(script)
    }

    fun reset() = reset(null)

    override fun onStart() {
        super.onStart()
        if (action != null) Script.enqueueScript(this, action)
        for (step in steps) Script.enqueueScript(this, step)
        startQueue()
    }
}

/** The cow walks along with its guide, to the guide's X, while condition holds. */
class HerdingAction(val guide: ArenaGuide) : ControllerBase() {
    var targetX = guide.actor.getWorldX()
    var condition: () -> Boolean = { true }

    fun moveTarget(x: Float) {
        targetX = x
    }

    fun isActive() = condition()

    override fun onStart() {
        getOwner().runSubScript(ScriptGoCommand(targetX)) { done() }
    }
}

/** Grandma milks the cow of the script: the milking scene of the two, done when it finishes. */
class MilkingAction(val grandma: GrandmaActor) : ControllerBase() {
    override fun onStart() {
        val cow = (getOwner() as ScriptActorBase).getActor() as Sprite
        val scene = MilkCowScene(grandma, cow)
        scene.bucketDrawable = milkBucket(grandma.arena)
        scene.randomizeParameters()
        scene.onFinish.add(ActionHandler { done() })
        scene.start()
    }
}

/** Grandma's milk bucket (GUESS: `grandma`/`bucket.skel`), carried by her and set under the cow. */
fun milkBucket(arena: VillageArena): FishSpineObject {
    val bucket = FishSpineObject(arena, 3)
    bucket.name = "bucket"
    bucket.resourceDir = "grandma"
    bucket.atlasName = "grandma"
    bucket.skeletonFiles = arrayOf("bucket.skel")
    return bucket
}

/** The actor idles once. */
class IdleScript : ScriptArenaActor("idle") {
    override fun onStart() {
        super.onStart()
        Script.enqueueScript(this, IdleAction())
        startQueue()
    }
}

/** The animal walks around its ground (mode 0: at random). */
class WalkAroundScript(val mode: Int) : ScriptArenaActor("walk_around") {
    override fun onStart() {
        super.onStart()
        val actor = getActor() as BowlObject
        // A reset animal (ufo_cow's cow, put back on the road) walks from where it was put.
        actor.setSpawned(true)
        Script.enqueueScript(this, ScriptGoCommand(BowlObject.pickTargetX(actor, Vector2(-600f, 600f), 0)))
        startQueue()
    }
}

/** The arena's scene as the cow's activity sees it. */
class SceneModel(val arena: VillageArena) {
    /** The pause of the scene's change, toward the target (null: the scene's own). */
    fun createTransition(target: Any?): ControllerBase = DelayAction(500L)
}

/** Runs the transition of a scene. */
class TransitionScript(val transition: ControllerBase) : ScriptArenaActor("transition") {
    override fun onStart() {
        super.onStart()
        Script.enqueueScript(this, transition)
        startQueue()
    }
}

/** Fades the actor out over a second; at the end its alpha is back and the caller sets its visibility (leaveScene). */
class FadeScript : ScriptArenaActor("fade") {
    private var left = 1000L

    override fun onUpdate(dt: Long) {
        left -= dt
        getActor().alpha = maxOf(0f, left / 1000f)
        if (left <= 0L && running) {
            getActor().alpha = 1f
            finish()
        }
    }
}

object Timing {
    /** A pause of 5 to 15 s. */
    @JvmStatic
    fun randomPause(): Long = 5000L + GameGlobals.random.nextInt(0, 10000)
}
