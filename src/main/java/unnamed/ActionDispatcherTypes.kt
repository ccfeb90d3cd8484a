package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import rs.lib.mp.spine.SpineObject

// The types and members that ActionDispatcher's cases read, under the names it reads them by.
// Only case 16 has a caller (LandscapeActionsTask); the other cases' types carry just what they read.

typealias PresetShowcaseScreenController = LandscapeActionsTask
val LandscapeActionsTask.landscape: ChristmasLandscape get() = host
typealias TaskEvent = AsyncResponseCall
fun AsyncResponseCall.getTask(): Any? = target
typealias LogoLoadTask = BaseLoadTask
typealias RouteLoadTask = BaseLoadTask
/** A load task reports its progress to its owner. */
val BaseLoadTask.callback: LoadProgressListener get() = owner as LoadProgressListener
typealias WeightedScript = Pair<Float, Any>
typealias IdleThinky = ActorScript
typealias RollOverChill = ActorScript
typealias SitDown = ActorScript

fun SpineActor.playAnimation(track: Int, name: String, loop: Boolean) {
    SpineActor.playAnimation(this, track, name, loop, false, 1.0f, 0.0f, 0)
}

fun SpineActor.stopAnimation(mix: Float, track: Int) = SpineActor.stopAnimation(this, track)

/** Something that frees what it holds on dispose(); `Disposable(value)` is one that only holds a value. */
interface Disposable {
    fun dispose()
    val value: Any? get() = null
}

fun Disposable(held: Any?): Disposable = object : Disposable {
    override val value = held
    override fun dispose() {}
}

/** Gives a value: in a scope (provide), or on its own (invoke: with no scope). */
fun interface ValueProvider {
    fun provide(context: ValueScope?): Any?

    fun invoke(): Any? = provide(null)
}

interface ValueScope

/** The scripts of kinds 13 and 14 are not known: nothing in the app asks for them. */
fun ScriptProvider(kind: Int): ValueProvider = ValueProvider { error("no script of kind $kind") }

fun ResultCallback(kind: Int): ResultCallback = ResultCallback { Unit }

/** On success, hands the result to callback. */
class SuccessListener(val callback: ActionHandler, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any? = callback.invoke(p1)
}

class PowerUiAction(val owner: PowerUi, val kind: Int)

/** Adds elements to a class descriptor being built. */
class DescriptorBuilder(val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun addElement(b: DescriptorBuilder, name: String, descriptor: SerialDescriptor) = b.builder.element(name, descriptor)

        @JvmStatic
        fun element(b: DescriptorBuilder, name: String, descriptor: SerialDescriptor) = b.builder.element(name, descriptor)
    }
}

object TiledFovCalculator {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view!!.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

object Pinetree {
    @JvmField
    var REQUEST_EVERY_TYPE = false
}

typealias WatchSet = HashSet<Any?>

object WatchSets {
    @JvmField
    val EMPTY = WatchSet()
}

open class Group

class LifeScript(id: String) : LandscapeScript(id)

object PatchingInstructionsGenerator {
    @JvmStatic
    fun generate(key: String): Any? = key

    @JvmStatic
    fun complete(key: String) {}
}

interface LoadProgressListener { fun onUpdate(task: BaseLoadTask) }
interface VideoSession { val startValue: Any?; val endValue: Any?; fun transform(start: Any?, value: Any?, end: Any?): Any? }
interface SignInHelper { val onSignIn: ((String) -> Unit)?; val onError: ((String, Int) -> Unit)? }
interface SceneyardHost { fun runOnMain() }
interface Connector { val subscription: Any?; var workingWatchSet: WatchSet?; var workingSoleWatchedObject: Any? }
interface WatchedSet { fun setSoleDest(sender: Any?, group: Group) }
interface ReceiverState {
    val soleSender: Any?
    val index: Int
    var group: Group?
    val watchedSet: WatchedSet
    fun attachSmartReceiver(receiver: Any?, index: Int, sender: Any?, group: Group)
}
interface SmartReceiver { val lock: Any; val game: Any? }
interface LazyRef { val value: Any?; fun invoke(value: Boolean) }
interface NeoSpineMesh { var spineObject: SpineObject? }
interface ButtonModel { var selectRequest: Int }
interface VirtuaButton { var loadStarted: Boolean; val isDisposed: Boolean; fun getModel(): ButtonModel }
interface LocationLabel { val name: String?; val flagIndex: Int }
interface OverlayState { fun isVisible(): Boolean; val label: Any? }
interface RouteBottomOverlay { val rootView: View; fun getTitleView(): TextView; fun getFlagView(): ImageView }
interface ChannelPlayer {
    val nest: Any?
    fun updatePose()
    fun runScript(script: Script): Any?
    fun getLandscape(): LandscapeHost
    fun onCultureChange(event: Any?)
}
interface FlyingSandbox { fun buildObjects() }
interface NavpadContext
interface Navpad { fun setValue(value: Any?) }
interface Segment
interface PowerUi
interface PowerUiModel { val first: KSerializer<*>; val second: KSerializer<*>; val third: KSerializer<*> }
interface Flock { fun update() }
interface BirdSim { val flock: Flock }
interface DreamOnLocks { val isPaused: Boolean; fun applyPatch(patch: Any?) }
interface maxyourlegs { fun releaseControl() }
interface UiController { fun refresh() }
interface OverlayController : UiController
