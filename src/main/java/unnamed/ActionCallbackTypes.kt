package unnamed

import android.database.Cursor
import rs.lib.mp.spine.SpineObject
import yo.lib.mp.gl.landscape.actor.LandscapeActor

// The types and members that ActionCallback's cases read, under the names it reads them by.

typealias ActorHolder = AnimationEventHandler
typealias AnimalActor = HandCarrierActor
typealias WalkingActor = LandscapeActor
typealias ChainedScript = Script
typealias PlayScript = Script
typealias EffectScript = Script
typealias LaunchScript = Script
typealias MilkingAnimation = ControllerBase
typealias WhistleAnimation = ControllerBase

val AnimationEventHandler.animal: Any? get() = target
val Script.isPlay: Boolean get() = running
fun Script.actor(): Any? = context
fun ControllerBase.landscape(): Any? = getActor<LandscapeActor>().landscapeView
fun LandscapeView.soundPool(): SoundPool = host.getSoundPool()
fun ViewController.refresh() = onViewEvent()
fun SpineActor.setSpeed(speed: Float) {
    spine.getTrack(0)?.timeScale = speed
}
val LandscapeContext.editor: LandscapeEditor get() = LandscapeEditor

/** The landscape editor's switches. */
object LandscapeEditor {
    val flags = Flags()

    class Flags {
        var dragonMode = false
    }
}

interface UnitSignal { fun complete(value: Unit) }
interface SceneController {
    var activeScript: Script?
    fun createCommand(name: String?): Any?
    fun isEnabled(): Boolean
    /** Redraws what the controller shows after a change; nothing to redraw unless an implementer says. */
    fun refresh() {}
    fun getThreadController(): ThreadController = ThreadControllerHolder.getMain()
}
interface ChangeTracker {
    var pendingChange: Any?
    /** A composition's changes dropped and applied (Compose's ControlledComposition, as CacheFlushCoroutine calls them). */
    fun abandon()
    fun markApplied()
}
interface ChangeWatcher { var pending: Any? }
abstract class ArenaScene { @JvmField val objects = ArrayList<Any?>(); abstract fun updateArena() }
interface CountedItem { val groupId: Int? }
interface ModelEvent
interface EffectActor { fun start() }
interface LaunchActor { fun start() }
interface AnimatedActor { val isDisposed: Boolean; fun start() }
interface NamedPlayer { fun play(name: String) }
/** A target script's animator is its actor. */
fun TargetScript.animator(): NamedPlayer = context as NamedPlayer
interface ShowActor { fun setVisible(visible: Boolean); var play: Boolean }
interface ShowScript { val actor: ShowActor }
interface MouthScript { val body: SpineObject }
interface FlexibleAppUpdateGuide { val isCancelled: Boolean; fun finish() }
interface AppUpdateInfoTask { var result: Any?; fun done() }
interface PigDoor { fun cancelScript(); fun runScript(script: Script) }
interface PigHouse { fun findDoor(): PigDoor }
interface PigScene { val pig: PigActor }

interface OptionPicker {
    fun setSkin(skin: String)

    companion object {
        val SKINS = arrayOf("default")
    }
}

class ResolveRequest(val first: Any?, val element: Any?, val start: Int, val end: Int, val extra: Any?)
class Resolved(val result: Any?)
interface ElementResolver { fun resolve(request: ResolveRequest): Resolved }

/**
 * A script known by its name; the factory form runs the script its factory builds (given to the
 * actor that runs this one) and ends with it, at once or from the next frame (startInstantly).
 */
class NamedScript(name: String) : Script() {
    var factory: ScriptFactory? = null
    var startInstantly = true
    private var built: Script? = null

    /** The name the script goes by (its id). */
    var scriptName: String
        get() = id
        set(value) {
            id = value
        }

    init {
        id = name
    }

    constructor(factory: ScriptFactory) : this("named") {
        this.factory = factory
    }

    override fun onStart() {
        super.onStart()
        if (factory != null && startInstantly) {
            runBuilt()
        }
    }

    override fun onUpdate(dt: Long) {
        if (factory != null && built == null && running) {
            runBuilt()
        }
    }

    private fun runBuilt() {
        val factory = factory ?: return
        if (factory.actor == null) {
            context?.let { factory.bind(it) }
        }
        val script = factory.build()
        built = script
        runSubScript(script, ActionHandler { if (running) finish(); Unit })
    }
}

/** The dragon's flight over the village; mode says which pass. */
class DragonScript(val mode: Int) : FlyScript(null, 0.1f)

class SqlCursor(val cursor: Cursor)
class QueryResult(val value: Any?)
open class Query(val mapper: Any?)
class ListQuery(mapper: Any?) : Query(mapper)
class UpdateInfoAction(val info: Any?, val kind: Int)

object AppUpdatePrefs {
    val releaseCache = SettingsNode("releaseCache")
}

object ReleaseInfo {
    var releaseVersionCode = 0
}
